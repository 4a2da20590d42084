/*
 * Loads and shows a rewarded video through the ad SDK in two stages. adapterLoadAd stores its
 * arguments and passes this loader to IqySdkManager.startSdk. success() later builds an award slot
 * and starts loadRewardVideoAd with RewardVodLoadListener, while fail() forwards SDK errors to
 * callFailed. adapterShow needs an Activity and a loaded ad, and adapterRelease destroys the ad
 * and clears the stored state.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyRewardVideoAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.QyClient;
import com.norvabex.sspsdk.QySdk;

/**
 * @Description: 激励视频广告
 */
public class RewardVodAdLoader extends ADRewardLoader implements IqyAdCallback {

    public Context context;
    public String codeId;
    public ADExtraData extraData;
    /**
     * Not set in this class; it is destroyed and cleared in adapterRelease.
     */
    public IQyRewardVideoAd rewardVideoAd;


    /**
     * 广告的加载请求，等待 sdk 回调后再请求广告
     *
     * @param context   上下文对象
     * @param codeId    广告的codeId
     * @param extraData 广告的额外配置数据
     */
    @Override
    public void adapterLoadAd(Context context, String codeId, ADExtraData extraData) {
        this.context = context;
        this.codeId = codeId;
        this.extraData = extraData;
        IqySdkManager.getInstance().startSdk(this);
    }

    /**
     * 资源销毁
     */
    @Override
    public void adapterRelease() {
        IqySdkManager.getInstance().removeListener(this);
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
        context = null;
        extraData = null;
    }

    /**
     * 视图展示
     *
     * @param updateContext 展示所用的上下文对象，需为 Activity
     */
    @Override
    public void adapterShow(Context updateContext) {
        // The interaction listener is set just before showRewardVideoAd; a non-Activity context is
        // ignored without an error.
        if (rewardVideoAd != null && updateContext instanceof Activity) {
            rewardVideoAd.setRewardVideoAdInteractionListener(new RewardInteractionListener(this));
            rewardVideoAd.showRewardVideoAd((Activity) updateContext);
        }
    }

    @Override
    public void fail(int errorCode, String message) {
        callFailed(errorCode, message);
    }

    @Override
    public void success() {
        // Guards against a callback that arrives after adapterRelease nulled these fields; the
        // request then fails with code -1.
        if (context == null || extraData == null) {
            callFailed(-1, "广告请求配置异常");
            return;
        }
        // 获取 sdk 客户端
        QyClient qyClient = QySdk.getAdClient();
        if (qyClient == null) {
            callFailed(-1, "QyClient 为空初始化异常");
            return;
        }
        //获取 QyAdSlot 和 IQYNative 实例对象
        IQYNative iqynative = qyClient.createAdNative(context);
        // 获取 激励广告的 IQyRewardVideoAd 对象，屏幕方向为 2 时用 2，否则用 1
        int orientation = 2 != extraData.getScreenOrientation() ? 1 : 2;
        QyAdSlot adSlot = QyAdSlot.newQyAwardAdSlot()
                .codeId(codeId)
                .rewardVideoAdOrientation(orientation)
                .isMute(extraData.isMute())
                .build();
        // The load result goes to RewardVodLoadListener, which is built with this loader.
        iqynative.loadRewardVideoAd(adSlot, new RewardVodLoadListener(this));

    }
}
