package cn.zalretro.adsuyi.ad.entity;

import android.text.TextUtils;

/**
 * What tapping a native ad does; 2 is a download.
 */
public final class ADSuyiActionType {

    public static final int DOWNLOAD = 2;

    private ADSuyiActionType() {
    }

    /**
     * The button text: the platform's own description, else "立即下载" for a download and
     * "查看详情" otherwise.
     */
    public static String getActionTex(int actionType, String actionDescription) {
        if (!TextUtils.isEmpty(actionDescription)) {
            return actionDescription;
        }
        return actionType == DOWNLOAD ? "立即下载" : "查看详情";
    }
}
