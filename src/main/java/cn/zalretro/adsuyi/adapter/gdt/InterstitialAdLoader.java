/*
 * Loads and shows a unified interstitial ad and keeps data for an auto-close view. Loading reads
 * showCloseView and closeTime from the extra map and binds an InterstitialAdListener to this
 * loader. Showing, hasExpired and bidding all use that same interstitialAD, and releaseAutoClose
 * destroys it and clears viewList, which collectVisibleViews fills.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;
import cn.zalretro.adsuyi.ad.widget.ADSSPAutoCloseView;
import cn.zalretro.adsuyi.adapter.gdt.util.BiddingNotifier;
import cn.zalretro.adsuyi.util.ADSSPExtraUtil;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public class InterstitialAdLoader extends ADInterstitialLoader {

    public UnifiedInterstitialAD interstitialAD;
    public boolean showCloseView;
    public int closeTime;
    public ArrayList viewList = new ArrayList();
    public ADSSPAutoCloseView autoCloseView;
    public Activity activity;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        // Missing keys fall back to false and 0; extraData itself must be non-null because isMute
        // is called on it below.
        showCloseView = ADSSPExtraUtil.getExtraMapValue(extraData, "showCloseView", false);
        closeTime = ADSSPExtraUtil.getExtraMapValue(extraData, "closeTime", 0);
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(extraData.isMute())
                .setAutoPlayPolicy(0)
                .build();
        interstitialAD =
                new UnifiedInterstitialAD((Activity) context, adapterId, new InterstitialAdListener(this));
        interstitialAD.setVideoOption(option);
        interstitialAD.loadAD();
    }

    @Override
    public void adapterShow(Context context) {
        // The Activity is kept in a field, so a later call with a non-Activity context still shows
        // on the last Activity seen; if none has been seen yet, nothing is shown.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (interstitialAD != null && activity != null) {
            interstitialAD.show(activity);
        }
    }

    @Override
    public boolean hasExpired() {
        return interstitialAD == null || !interstitialAD.isValid();
    }

    @Override
    public void adapterRelease() {
        releaseAutoClose();
    }

    /**
     * Nulling interstitialAD after destroy makes a second call skip it and makes hasExpired return
     * true.
     */
    public void releaseAutoClose() {
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
        if (viewList != null) {
            viewList.clear();
        }
    }

    /**
     * Walks the tree depth-first, adding each VISIBLE view whose alpha is not 0; a hidden or
     * transparent view stops the walk for its whole subtree, so a GONE layout holding three
     * visible buttons adds nothing. viewList is not cleared first, so a second walk appends the
     * same views again.
     */
    public final void collectVisibleViews(View view) {
        if (view.getAlpha() == 0 || view.getVisibility() != View.VISIBLE) {
            return;
        }

        // 将可见的View添加到列表中
        viewList.add(view);

        // 如果是一个ViewGroup,则递归地检查其子视图
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i ++) {
                View childView = viewGroup.getChildAt(i);
                collectVisibleViews(childView);
            }
        }
    }

    @Override
    public void adapterBiddingResult(int state, ArrayList lossECPMList) {
        if (interstitialAD == null) {
            return;
        }
        if (state == 99) {
            BiddingNotifier.notifyWinLadi(interstitialAD, lossECPMList);
        } else {
            BiddingNotifier.notifyLossLadi(interstitialAD, state, lossECPMList);
        }
    }

}
