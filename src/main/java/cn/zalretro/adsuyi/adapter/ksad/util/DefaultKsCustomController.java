package cn.zalretro.adsuyi.adapter.ksad.util;

import com.kwad.sdk.api.KsCustomController;

/**
 * 默认的快手隐私控制：SDK 的默认值
 */
public class DefaultKsCustomController extends KsCustomController {
}
