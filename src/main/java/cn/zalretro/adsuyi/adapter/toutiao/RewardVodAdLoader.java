/*
 * Loads and shows one reward video for a slot through the ad SDK. adapterLoadAd stores the request
 * and registers with TTSdkManager. success() then builds a full-screen AdSlot from the display
 * metrics and the reward user data, and hands the load to RewardVideoLoadListener. adapterShow,
 * hasExpired and adapterRelease all act on rewardVideoAd: while it is null, showing and releasing
 * do nothing and hasExpired reports true.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.toutiao.callback.AdLoaderCallback;
import cn.zalretro.adsuyi.adapter.toutiao.manager.TTSdkManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVodAdLoader extends ADRewardLoader implements AdLoaderCallback {

    public TTRewardVideoAd rewardVideoAd;
    public Context context;
    public String codeId;
    public ADExtraData adExtraData;

    @Override
    public void adapterLoadAd(Context context, String codeId, ADExtraData adExtraData) {
        this.context = context;
        this.codeId = codeId;
        this.adExtraData = adExtraData;
        // success() or fail() is called once the SDK initialization has finished
        TTSdkManager.getInstance().addInitCallback(this);
    }

    @Override
    public void adapterShow(Context context) {
        // Showing needs an Activity; with any other Context, or with no ad yet, the call does
        // nothing and reports nothing.
        if (null != rewardVideoAd && context instanceof Activity) {
            // The interaction listener is attached just before each show, so events go to a
            // RewardInteractionListener bound to this loader.
            rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
            rewardVideoAd.showRewardVideoAd((Activity) context);
        }
    }

    @Override
    public void adapterRelease() {
        TTSdkManager.getInstance().removeInitCallback(this);
        if (null != rewardVideoAd && null != rewardVideoAd.getMediationManager()) {
            rewardVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public boolean hasExpired() {
        // Expired means not showable: no ad, no mediation manager, or a manager that is not ready.
        return null == rewardVideoAd || null == rewardVideoAd.getMediationManager() || !rewardVideoAd.getMediationManager().isReady();
    }

    @Override
    public void success() {
        if (context == null || null == adExtraData) {
            callFailed(-1, "\u5e7f\u544a\u8bf7\u6c42\u914d\u7f6e\u5f02\u5e38");
            return;
        }
        TTAdNative adNative = TTSdkManager.getInstance().createAdNative(context);
        if (adNative == null) {
            callFailed(-1,
                    "\u5934\u6761SDK createNative\u5931\u8d25\uff0c\u53ef\u80fd\u521d\u59cb\u5316\u5931\u8d25\u6216\u521d\u59cb\u5316\u6570\u636e\u6709\u8bef");
            return;
        }
        // The user id and custom string go into the slot through setUserID and setMediaExtra
        // exactly as adExtraData returns them.
        String rewardUserId = adExtraData.getRewardUserId();
        String rewardCustom = adExtraData.getRewardCustom();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        // 2 = landscape, anything else is requested as portrait (1)
        int orientation = 2 != adExtraData.getScreenOrientation() ? 1 : 2;
        // The slot asks for exactly one ad sized to the whole display. For example, 1080x2400 px
        // at density 2.75 gives about 392.7x872.7 for the express size and 1080x2400 for the image
        // size.
        adNative.loadRewardVideoAd(new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(widthPixels / density, heightPixels / density)
                .setImageAcceptedSize(widthPixels, heightPixels).setUserID(rewardUserId)
                .setMediaExtra(rewardCustom).setOrientation(orientation).build(), new RewardVideoLoadListener(this));
    }

    @Override
    public void fail(int code, String msg) {
        callFailed(code, msg);
    }

}
