/*
 * Loads and shows a banner through the SDK's UnifiedBannerView. adapterLoadAd records the
 * requested size and starts the load with a BannerAdListener bound to this loader. adapterShow
 * later adds that same view to the host container, hasExpired asks the view whether it is still
 * valid, and bidding results are reported on it.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.adapter.gdt.util.BiddingNotifier;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

public class BannerAdLoader extends ADBannerLoader {

    public UnifiedBannerView bannerView;
    public int adWidth;
    public int adHeight;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        // With null extraData the size fields keep their earlier values, which start at 0 and so
        // fall back to the layout defaults in adapterShow.
        if (extraData != null) {
            adWidth = extraData.getAdWidth();
            adHeight = extraData.getAdHeight();
        }
        // The context is cast to Activity, so the caller must pass one or the cast throws.
        bannerView = new UnifiedBannerView((Activity) context, adapterId, new BannerAdListener(this));
        bannerView.loadAD();
    }

    @Override
    public void adapterShow(ViewGroup adContainer) {
        if (bannerView != null) {
            // Without a size the banner takes the container's width and its own height.
            adContainer.addView(bannerView,new RelativeLayout.LayoutParams(adWidth > 0 ? adWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                    adHeight > 0 ? adHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void adapterRelease() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public boolean hasExpired() {
        return bannerView == null || !bannerView.isValid();
    }

    @Override
    public void adapterBiddingResult(int state, ArrayList lossECPMList) {
        if (bannerView == null) {
            return;
        }
        // State 99 reports a win with the view's own eCPM; any other state is passed through as
        // the loss reason.
        if (state == 99) {
            BiddingNotifier.notifyWin(bannerView, bannerView.getECPM(), lossECPMList);
        } else {
            BiddingNotifier.notifyLoss(bannerView, state, lossECPMList);
        }
    }
}
