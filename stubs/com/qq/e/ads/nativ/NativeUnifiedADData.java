// Stand-in for the gdt ad SDK (com.qq.e): one self-render ad. Its title is "AD n" (the stand-in
// numbers the ads it gives out), its image a placeholder address; bound to the app's views in a
// NativeAdContainer, it reports exposure (once) when the container is attached and a click when one of the
// click views is tapped; its media view is a placeholder (a solid colour with the word "AD").
package com.qq.e.ads.nativ;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.Slots;

import java.util.List;

public final class NativeUnifiedADData extends Slots.Ad {

    private static int count;
    private final int number;
    private NativeADEventListener listener;
    private boolean exposed;

    NativeUnifiedADData(String posId, int price) {
        super(posId);
        this.price = price;
        this.number = ++count;
    }

    public String getTitle() {
        return "AD " + number;
    }

    public String getDesc() {
        return "gdt ad " + number;
    }

    public String getImgUrl() {
        return "";
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(NativeAdContainer container, List<View> clickViews) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onADClicked();
                }
            }
        };
        for (View view : clickViews) {
            view.setOnClickListener(click);
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                expose();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (container.isAttachedToWindow()) {
            expose();
        }
    }

    private void expose() {
        if (!exposed && listener != null) {
            exposed = true;
            listener.onADExposed();
        }
    }

    public void bindMediaView(FrameLayout mediaView) {
        Slots.placeholder(mediaView, Color.rgb(0x96, 0x00, 0x88), null, null, null, null);
    }

    public void destroy() {
        listener = null;
    }
}
