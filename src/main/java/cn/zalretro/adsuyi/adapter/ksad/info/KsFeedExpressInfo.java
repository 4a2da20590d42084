/*
 * Adapts a Kuaishou feed template ad to the framework's native express interface. render applies
 * the mute setting and registers this object for show, click and dislike events.
 * getNativeExpressAdView wraps the SDK's feed view in a FrameLayout, optionally with a close icon,
 * and caches that wrapper. Show, click and dislike map to the expose, click and close callbacks.
 * adapterBiddingResult reports the auction outcome through a wrapper around the same ad.
 */
package cn.zalretro.adsuyi.adapter.ksad.info;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zalretro.adsuyi.ad.adapter.bean.ADNativeExpressInfo;
import cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper.KsFeedAdInfo;
import cn.zalretro.adsuyi.adapter.ksad.util.AdReportUtil;
import cn.zalretro.adsuyi.adapter.kuaishou.R;
import cn.zalretro.adsuyi.util.ADSuyiDisplayUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.kwad.sdk.api.KsFeedAd;

import java.util.ArrayList;

public class KsFeedExpressInfo extends ADNativeExpressInfo<KsFeedAd> implements KsFeedAd.AdInteractionListener {

    //是否显示关闭按钮，默认：false
    public boolean showCloseButton;
    /**
     * When true, render disables the ad's video sound.
     */
    public boolean muted;
    /**
     * Built on the first successful call to getNativeExpressAdView and reused afterwards; null
     * until then.
     */
    public FrameLayout expressContainer;

    public KsFeedExpressInfo(KsFeedAd adInfo, boolean muted) {
        super(adInfo);
        this.muted = muted;
    }

    @Override
    public void render(@NonNull ViewGroup adContainer) {
        if (getAdInfo() != null) {
            getAdInfo().setVideoSoundEnable(!muted);
            getAdInfo().setAdInteractionListener(this);
        }
    }

    @Override
    public View getNativeExpressAdView(@NonNull ViewGroup adContainer) {
        //解绑
        ADSuyiViewUtil.releaseClickTouchListener(adContainer);
        // Because the wrapper is cached, later calls skip this block, so setShowCloseButton only
        // takes effect before the first view request; with no ad the method returns null.
        if (expressContainer == null && getAdInfo() != null && adContainer != null) {
            expressContainer = new FrameLayout(adContainer.getContext());
            // Full width, with the height following the feed view.
            expressContainer.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));

            View feedView = getAdInfo().getFeedView(adContainer.getContext());
            expressContainer.addView(feedView);

            if (showCloseButton) {
                ImageView imageView = new ImageView(adContainer.getContext());
                imageView.setImageResource(R.drawable.adsuyi_kuaishou_icon_round_close);
                // A 20 dp square icon pinned to the top end corner, 10 dp in from the top and
                // right edges.
                FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                        ADSuyiDisplayUtil.dp2px(20), ADSuyiDisplayUtil.dp2px(20));
                lp2.gravity = Gravity.END;
                lp2.topMargin = ADSuyiDisplayUtil.dp2px(10);
                lp2.rightMargin = ADSuyiDisplayUtil.dp2px(10);
                expressContainer.addView(imageView, lp2);
                // Tapping the icon closes the ad through the same callClose a dislike uses.
                imageView.setOnClickListener(new CloseClickListener(this));
            }
        }

        return expressContainer;
    }

    /**
     * 设置是否显示关闭按钮
     *
     * @param showCloseButton true 显示 false 不显示
     */
    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    @Override
    public void adapterBiddingResult(int result, ArrayList<Double> list) {
        if (getAdInfo() == null) {
            return;
        }
        KsFeedAdInfo wrapper = new KsFeedAdInfo(getAdInfo());
        // A result of 99 applies the bid price list; any other result is reported as an exposure
        // failure.
        if (result == 99) {
            AdReportUtil.applyBidEcpm(wrapper, list);
        } else {
            AdReportUtil.reportAdExposureFailure(wrapper, result,list);
        }
    }


    @Override
    public void onAdShow() {
        callExpose();
    }

    @Override
    public void onAdClicked() {
        callClick();
    }

    //不感兴趣
    @Override
    public void onDislikeClicked() {
        callClose();
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }
}
