/*
 * A container is idle while it has no parent. Its idle time starts at creation and is reset each
 * time it leaves the window, so after the first detach it reads as the last detach time.
 */
package cn.zalretro.adsuyi.adapter.gdt.widget;

import android.content.Context;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 广点通 自渲染广告的容器（ViewPool 复用）：不在任何父布局中时空闲，记录空闲开始的时间
 */
public class AdContainerView extends NativeAdContainer {

    private long idleTime = System.currentTimeMillis();

    public AdContainerView(Context context) {
        super(context);
    }

    public boolean isIdle() {
        return getParent() == null;
    }

    public long getIdleTime() {
        return idleTime;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        idleTime = System.currentTimeMillis();
    }
}
