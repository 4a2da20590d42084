// Stand-in for the gdt ad SDK (com.qq.e): loads native express ads (ready-made views) for a position.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.Slots;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public final class NativeExpressAD {

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> ads);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);
    }

    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * This stub drops the size argument, unlike the GDT SDK, which lays out the express ad views
     * it returns to the requested ADSize.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(final int count) {
        Slots.answer(posId, 0, new Slots.Answer() {
            @Override
            public void filled(int price) {
                List<NativeExpressADView> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new NativeExpressADView(context, price, listener));
                }
                listener.onADLoaded(ads);
            }

            @Override
            public void noAd(AdError error) {
                listener.onNoAD(error);
            }
        });
    }
}
