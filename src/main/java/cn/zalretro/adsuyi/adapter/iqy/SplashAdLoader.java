/*
 * Loads and shows a splash ad in two stages. adapterLoadAd keeps the request's context, slot id
 * and extra data, then asks IqySdkManager to start the SDK with this loader as its callback. When
 * the SDK reports success, success() builds a splash slot and starts the load, and
 * SplashLoadListener writes the result back into splashAd. adapterShow later places that ad's view
 * in the host container. The public fields are the state these classes share, and adapterRelease
 * clears them.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQySplash;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.QyClient;
import com.norvabex.sspsdk.QySdk;

public class SplashAdLoader extends ADSplashLoader implements IqyAdCallback {

    public Context context;
    public IQySplash splashAd;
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
        // Once context and extraData are null, a success() that still arrives takes the failure
        // branch instead of starting a load.
        IqySdkManager.getInstance().removeListener(this);
        splashAd = null;
        context = null;
        extraData = null;
    }

    @Override
    public void adapterShow(ViewGroup container) {
        // Does nothing until a splash has loaded. The container is emptied first, so the full-size
        // splash view is its only child.
        if (container != null && splashAd != null) {
            container.removeAllViews();
            // The interaction listener is attached before the view is added, so show, click, skip
            // and close events reach this loader.
            splashAd.setSplashInteractionListener(new SplashInteractionListener(this));
            container.addView(splashAd.getSplashView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void success() {
        // Both fields are null after adapterRelease, so a start-up callback that arrives after
        // release reports a failure instead of loading an ad.
        if (context != null && extraData != null) {
            QyClient qyClient = QySdk.getAdClient();
            if (qyClient == null) {
                callFailed(-1, "QyClient 为空初始化异常");
                return;
            }
            // The slot turns off pre-requesting and gives this request a 5000 ms timeout.
            QyAdSlot adSlot = QyAdSlot.newQySplashAdSlot()
                    .supportPreRequest(false)
                    .codeId(codeId)
                    .timeout(5000)
                    .build();
            IQYNative qyNative = qyClient.createAdNative(context);
            qyNative.loadSplashAd(adSlot, new SplashLoadListener(this));
        } else {
            callFailed(-1, "广告请求配置异常");
        }
    }

    @Override
    public void fail(int errorCode, String errorMessage) {
        callFailed(errorCode, errorMessage);
    }
}
