/*
 * Loads one native ad from the Ks SDK and shows it as a banner. adapterLoadAd stores the slot id
 * and extra data, then starts SDK init through KsadInitManager when this loader has not seen an
 * init success yet; onSuccess then calls fetchAd. The load result goes to BannerAdLoadListener
 * together with the requested size. adapterShow attaches interaction and close listeners to
 * adRenderer and renders it into the container. Bidding results are reported against nativeAd, and
 * adapterRelease drops the ad references.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper.KsNativeAdWrapper;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.adapter.ksad.info.NativeAdRenderer;
import cn.zalretro.adsuyi.adapter.ksad.util.AdReportUtil;
import cn.zalretro.adsuyi.adapter.ksad.util.KsadSlotIdParser;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;

public class BannerAdLoader extends ADBannerLoader implements KsInitCallback {

    /**
     * 是否初始化完成
     */
    public boolean initialized;
    /**
     * 当前的广告位
     */
    public String adPosId;
    /**
     * 额外数据
     */
    public ADExtraData extraData;

    /**
     * Not assigned in this class; adapterShow does nothing while it is null.
     */
    public NativeAdRenderer adRenderer;
    public KsNativeAd nativeAd;
    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData adExtraData) {
        this.adPosId = posId;
        this.extraData = adExtraData;
        // Once an init success has been seen, later loads on this instance skip init and fetch
        // straight away.
        if (initialized) {
            fetchAd();
        } else {
            KsadInitManager.getInstance().resetAppId();
            KsadInitManager.getInstance().startSdk(this);
        }
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if (adRenderer != null && container != null) {
            adRenderer.setInteractionListener(new BannerAdInteractionListener(this));
            adRenderer.setClickListener(new BannerCloseListener(this));
            adRenderer.render(container);
        }
    }

    @Override
    public void adapterBiddingResult(int ecpmLevel, ArrayList lossEcpmList) {
        // Does nothing when no ad was loaded or after adapterRelease has cleared it.
        if (nativeAd == null) {
            return;
        }
        KsNativeAdWrapper ksNativeAdWrapper = new KsNativeAdWrapper(nativeAd);
        // A level of 99 goes to applyBidEcpm; any other level goes to reportAdExposureFailure with
        // the same loss list.
        if (ecpmLevel == 99) {
            AdReportUtil.applyBidEcpm(ksNativeAdWrapper, lossEcpmList);
        } else {
            AdReportUtil.reportAdExposureFailure(ksNativeAdWrapper, ecpmLevel, lossEcpmList);
        }
    }

    @Override
    public void adapterRelease() {
        adRenderer = null;
        extraData = null;
        nativeAd = null;
    }

    /**
     * 请求广告
     */
    public final void fetchAd(){
        //解析广告ID
        long posId = KsadSlotIdParser.parse(adPosId);
        // A slot id that parses to 0 fails with -1 before any request is sent.
        if (posId == 0) {
            callFailed(-1, "广告位ID解析失败");
            return;
        }

        if (extraData == null) {
            callFailed(-1, "ADExtraData is null");
            return;
        }

        // The size is only handed to the load listener; the request itself asks for a single ad.
        int adWidth = extraData.getAdWidth();
        int adHeight = extraData.getAdHeight();
        //创建场景类
        KsScene scene = new KsScene.Builder(posId)
                .adNum(1)// 请求广告数量为1条
                .build();

        //请求广告
        KsAdSDK.getLoadManager().loadNativeAd(scene, new BannerAdLoadListener(this, adWidth, adHeight));
    }

    @Override
    public void onSuccess() {
        // The flag guard means a repeated success callback fetches only once per loader.
        if (!initialized) {
            initialized = true;
            fetchAd();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        callFailed(code, msg);
    }
}
