/*
 * Lets any host view act as a native ad's close button by sending its clicks to
 * NativeAdInfo.callClose.
 */
package cn.zalretro.adsuyi.adapter.iqy.bean;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    private final NativeAdInfo nativeInfo;

    public CloseClickListener(NativeAdInfo nativeInfo) {
        this.nativeInfo = nativeInfo;
    }

    @Override
    public void onClick(View v) {
        nativeInfo.callClose();
    }
}
