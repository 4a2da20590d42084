package cn.zalretro.adsuyi.adapter.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The controller TTSYInitManager holds until the app sets its own: the SDK's defaults.
 */
public class DefaultCustomController extends TTCustomController {
}
