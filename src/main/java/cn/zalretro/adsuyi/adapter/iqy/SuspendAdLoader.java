package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSuspendLoader;
import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;

import com.norvabex.sspsdk.IQyBanner;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.QyClient;
import com.norvabex.sspsdk.QySdk;

/**
 * Suspend (floating) adapter over the SDK's banner view ad; like the splash it is its own SDK
 * start callback, so the request is sent from success() once the SDK manager reports ready.
 */
public class SuspendAdLoader extends ADSuspendLoader implements IqyAdCallback {

    public Context context;
    public IQyBanner bannerAd;
    public String codeId;
    public ADExtraData extraData;

    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData extraData) {
        this.context = context;
        this.codeId = posId;
        this.extraData = extraData;
        IqySdkManager.getInstance().startSdk(this);
    }

    @Override
    public void adapterRelease() {
        IqySdkManager.getInstance().removeListener(this);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        context = null;
        extraData = null;
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if (container != null && bannerAd != null && extraData != null) {
            // The new ad takes the place of the one shown, in the size the request asked for.
            container.removeAllViews();
            bannerAd.setBannerInteractionListener(new SuspendInteractionListener(this));
            container.addView(bannerAd.getBannerView(), new ViewGroup.LayoutParams(extraData.getAdWidth(), extraData.getAdHeight()));
        }
    }

    @Override
    public void success() {
        if (context != null && extraData != null) {
            QyClient qyClient = QySdk.getAdClient();
            if (qyClient == null) {
                callFailed(-1, "QyClient 为空初始化异常");
                return;
            }
            QyAdSlot adSlot = QyAdSlot.newQyBannerAdSlot()
                    .codeId(codeId)
                    .build();
            qyClient.createAdNative(context).loadBannerAd(adSlot, new SuspendLoadListener(this));
        } else {
            callFailed(-1, "广告请求配置异常");
        }
    }

    @Override
    public void fail(int errorCode, String errorMessage) {
        callFailed(errorCode, errorMessage);
    }
}
