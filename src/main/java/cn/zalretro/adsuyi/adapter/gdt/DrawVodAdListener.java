/*
 * Turns the SDK's loaded self-render ads into draw video ads on the loader's list and reports that
 * list. A null or empty load, or the SDK's no-ad callback, ends as a failure instead.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.adapter.gdt.ad.DrawVodAdWrapper;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * The SDK's load for a draw video list: each ad becomes a draw ad of the size the request asked.
 */
class DrawVodAdListener implements NativeADUnifiedListener {

    private final DrawVodAdLoader loader;
    private final ADExtraData extraData;

    public DrawVodAdListener(DrawVodAdLoader loader, ADExtraData extraData) {
        this.loader = loader;
        this.extraData = extraData;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        // The list is cleared in place rather than replaced, so the loader keeps one list object
        // and a later load drops the earlier load's wrappers from it.
        loader.adList.clear();
        for (int i = 0; ads != null && i < ads.size(); i++) {
            // Width and height come from the request; the wrapper turns a value of 0 or less into
            // MATCH_PARENT.
            loader.adList.add(new DrawVodAdWrapper(ads.get(i), extraData.getAdWidth(), extraData.getAdHeight()));
        }
        // A null list or one with zero ads is a failure with code -1, not an empty success.
        if (loader.adList.isEmpty()) {
            loader.callFailed(-1, "gdt draw: no ad");
            return;
        }
        loader.callSuccess(loader.adList);
    }

    @Override
    public void onNoAD(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }
}
