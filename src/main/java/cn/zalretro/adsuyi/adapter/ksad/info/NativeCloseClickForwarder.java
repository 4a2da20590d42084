/*
 * Routes taps on the banner template's close control to the renderer's clickListener, which is
 * read at tap time; nothing happens while it is null.
 */
package cn.zalretro.adsuyi.adapter.ksad.info;

import android.view.View;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;

/**
 * 封装关闭点击代理
 */
class NativeCloseClickForwarder extends ADSuyiSingleClickListener {

    public final NativeAdRenderer holder;

    public NativeCloseClickForwarder(NativeAdRenderer holder) {
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View v) {
        if (holder.clickListener != null) {
            holder.clickListener.onSingleClick(v);
        }
    }
}
