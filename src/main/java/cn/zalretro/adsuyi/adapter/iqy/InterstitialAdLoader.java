/*
 * Loads an interstitial through the ad SDK once IqySdkManager calls back, and shows it on an
 * Activity. adapterLoadAd stores its arguments and registers this loader through startSdk.
 * success() then builds a slot and hands the result to InterstitialLoadListener, while fail()
 * forwards errors to callFailed. adapterRelease destroys the ad and clears the stored context and
 * config.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;
import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyFullScreenAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.QyClient;
import com.norvabex.sspsdk.QySdk;

/**
 * @Description: 插屏广告
 */
public class InterstitialAdLoader extends ADInterstitialLoader implements IqyAdCallback {

    public Context context;
    public String codeId;
    public ADExtraData extraData;
    /**
     * Not set in this class; adapterShow and adapterRelease act on it only when it is non-null.
     */
    public IQyFullScreenAd fullScreenAd;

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
        if (fullScreenAd != null) {
            fullScreenAd.destroy();
            fullScreenAd = null;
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
        // A non-Activity context or a missing ad makes this a no-op. The interaction listener is
        // attached right before showAd, so it is in place when the ad appears.
        if (fullScreenAd != null && updateContext instanceof Activity) {
            fullScreenAd.setAdInteractionListener(new InterstitialInteractionListener(this));
            fullScreenAd.showAd((Activity) updateContext);
        }
    }

    @Override
    public void fail(int errorCode, String message) {
        callFailed(errorCode,message);
    }

    @Override
    public void success() {
        // A null context or extraData, as left by adapterRelease, ends the request with code -1
        // instead of calling the SDK.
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
        QyAdSlot qyAdSlot = QyAdSlot.newQyAdSlot()
                .codeId(codeId)
                .isMute(extraData.isMute())
                .build();
        IQYNative iQYNative = qyClient.createAdNative(context);
        // 使用 loadFullScreenAd 方法获取插屏广告 IQyFullScreenAd 对象
        iQYNative.loadFullScreenAd(qyAdSlot, new InterstitialLoadListener(this));
    }
}
