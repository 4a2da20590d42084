// Stand-in for the gdt ad SDK (com.qq.e): loads self-render ads (data the app lays out) for a
// position, as many as asked.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.Slots;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public final class NativeUnifiedAD {

    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(final int count) {
        Slots.answer(posId, 0, new Slots.Answer() {
            @Override
            public void filled(int price) {
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new NativeUnifiedADData(posId, price));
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
