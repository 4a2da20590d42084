// Stand-in for the gdt ad SDK (com.qq.e): a native express ad's view. Rendered, it is a placeholder:
// a solid colour with the word "AD" and a close control; rendered and attached, it reports exposure;
// tapping it is a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.Slots;
import com.qq.e.comm.pi.LADI;

import java.util.Map;

public final class NativeExpressADView extends FrameLayout implements LADI {

    private final int price;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean rendered;
    private boolean closed;

    NativeExpressADView(Context context, int price, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.price = price;
        this.listener = listener;
    }

    public void render() {
        Slots.placeholder(this, Color.rgb(0x00, 0x96, 0x88), "ad_close", "×", () -> listener.onADClicked(this), () -> {
            closed = true;
            listener.onADClosed(this);
        });
        rendered = true;
        listener.onRenderSuccess(this);
        if (isAttachedToWindow()) {
            listener.onADExposure(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered) {
            listener.onADExposure(this);
        }
    }

    public boolean isValid() {
        return !closed;
    }

    @Override
    public int getECPM() {
        return price;
    }

    @Override
    public void sendWinNotification(Map<String, Object> info) {
        Slots.notice("win", info);
    }

    @Override
    public void sendLossNotification(Map<String, Object> info) {
        Slots.notice("loss", info);
    }
}
