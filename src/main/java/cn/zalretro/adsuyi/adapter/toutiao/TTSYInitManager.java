/*
 * Process-wide holder for the SDK's permission controller, created lazily with double-checked
 * locking. It starts with a DefaultCustomController and sets customControllerSet once a caller
 * supplies a controller.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTSYInitManager {

    public static TTSYInitManager instance;
    public TTCustomController ttCustomController = new DefaultCustomController();
    /**
     * Tells a caller-supplied controller apart from the default. Passing null to
     * setCustomController still sets it, and getCustomController then returns null.
     */
    public boolean customControllerSet;

    public static TTSYInitManager getInstance() {
        if (null == instance) {
            synchronized (TTSYInitManager.class) {
                if (null == instance) {
                    instance = new TTSYInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取头条的初始化权限控制器
     */
    public TTCustomController getCustomController() {
        return ttCustomController;
    }

    public boolean hasCustomController() {
        return customControllerSet;
    }

    /**
     * 设置头条SDK权限控制器
     * @param ttCustomController 头条权限控制器
     */
    public void setCustomController(TTCustomController ttCustomController) {
        customControllerSet = true;
        this.ttCustomController = ttCustomController;
    }
}
