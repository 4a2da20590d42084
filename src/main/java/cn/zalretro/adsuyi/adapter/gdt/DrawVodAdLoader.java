/*
 * Requests draw video ads through NativeUnifiedAD, with a DrawVodAdListener bound to this loader
 * and the extra data, and releases whatever adList holds on adapterRelease.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADDrawVodLoader;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.ArrayList;

public class DrawVodAdLoader extends ADDrawVodLoader {

    public ArrayList adList = new ArrayList();

    @Override
    public void adapterLoadAd(Context context, String adId, ADExtraData extraData) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, adId, new DrawVodAdListener(this, extraData));
        // extraData is read without a null check, so it must be present; its ad count sets how
        // many ads are requested.
        nativeUnifiedAD.loadData(extraData.getAdCount());
    }

    @Override
    public void adapterRelease() {
        ADSuyiAdUtil.releaseList(adList);
    }
}
