/*
 * Loads native ads in two forms. adapterLoadExpressAd builds a NativeExpressAD with a size, a
 * video option and a NativeExpressAdListener; adapterLoadNativeAd builds a NativeUnifiedAD with a
 * NativeUnifiedAdListener; both listeners are bound to this loader. Both paths read mute and
 * adCount from extraData into fields, release frees both wrapper lists, and findExpressAdByView
 * maps an SDK view back to its wrapper.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.gdt.ad.NativeExpressAdWrapper;
import cn.zalretro.adsuyi.adapter.gdt.ad.NativeUnifiedAdWrapper;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.List;

public class NativeAdLoader extends ADNativeLoader {

    public NativeExpressAD expressAD;
    public int adCount;
    public List<NativeUnifiedAdWrapper> nativeAdList;
    public boolean mute;
    public List<NativeExpressAdWrapper> expressAdList;

    @Override
    public void adapterLoadExpressAd(Context context, String adapterId, ADExtraData extraData) {
        // Width and height default to MATCH_PARENT and WRAP_CONTENT and are replaced only by
        // positive values, so extraData with width 320 and height 0 gives ADSize(320,
        // WRAP_CONTENT).
        int adWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (extraData != null) {
            if (extraData.getAdWidth() > 0) {
                adWidth = extraData.getAdWidth();
            }
            if (extraData.getAdHeight() > 0) {
                adHeight = extraData.getAdHeight();
            }
            mute = extraData.isMute();
            // With null extraData, mute and adCount keep whatever they held from a previous load,
            // initially false and 0.
            adCount = extraData.getAdCount();
        }
        expressAD = new NativeExpressAD(context, new ADSize(adWidth, adHeight), adapterId, new NativeExpressAdListener(this));
        expressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(mute)
                .build());
        expressAD.loadAD(adCount);
    }

    @Override
    public void adapterLoadNativeAd(Context context, String adapterId, ADExtraData extraData) {
        if (extraData != null) {
            mute = extraData.isMute();
            adCount = extraData.getAdCount();
        }
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, adapterId, new NativeUnifiedAdListener(this));
        nativeUnifiedAD.loadData(adCount);
    }

    @Override
    public void adapterRelease() {
        ADSuyiAdUtil.releaseList(expressAdList);
        ADSuyiAdUtil.releaseList(nativeAdList);
    }

    /**
     * Compares by reference, skipping null wrappers and wrappers without an ad view. It returns
     * the first match, or null for a null or empty list or when nothing matches. Every non-null
     * element must be a NativeExpressAdWrapper, or the cast throws.
     */
    public static NativeExpressAdWrapper findExpressAdByView(NativeAdLoader nativeAdLoader, List adList, NativeExpressADView targetView) {
        if (adList == null || adList.size() <= 0) {
            return null;
        }
        NativeExpressAdWrapper nativeAdWrapper;
        for (int i = 0; i < adList.size(); i++) {
            nativeAdWrapper = (NativeExpressAdWrapper) adList.get(i);
            if (nativeAdWrapper == null || nativeAdWrapper.getAdInfo() == null) {
                continue;
            }
            NativeExpressADView adData = nativeAdWrapper.getAdInfo();
            if (adData == targetView) {
                return nativeAdWrapper;
            }
        }
        return null;
    }
}
