/*
 * Loads feed ads for one slot through the ad SDK, in either express or plain feed form.
 * adapterLoadExpressAd or adapterLoadNativeAd stores the request and the mode flag, then registers
 * with TTSdkManager. success() later reads that shared state to build an AdSlot and hands the load
 * to a listener, while fail() passes the init error on through callFailed. adapterRelease
 * unregisters the loader and releases both ad lists.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.content.Context;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.toutiao.callback.AdLoaderCallback;
import cn.zalretro.adsuyi.adapter.toutiao.manager.TTSdkManager;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;

public class NativeAdLoader extends ADNativeLoader implements AdLoaderCallback {

    public Context context;
    public String codeId;
    public ADExtraData adExtraData;
    /**
     * Set by whichever load method ran last; success() reads it to choose loadNativeExpressAd over
     * loadFeedAd.
     */
    public boolean isExpress;
    /**
     * Both lists are handed to ADSuyiAdUtil.releaseList in adapterRelease, so anything kept in
     * them is released along with the loader.
     */
    public ArrayList feedAds = new ArrayList<>();
    public ArrayList expressAds = new ArrayList<>();

    @Override
    public void adapterLoadExpressAd(Context context, String codeId, ADExtraData adExtraData) {
        isExpress = true;
        this.context = context;
        this.codeId = codeId;
        this.adExtraData = adExtraData;
        // success() or fail() is called once the SDK initialization has finished
        TTSdkManager.getInstance().addInitCallback(this);
    }

    @Override
    public void adapterLoadNativeAd(Context context, String codeId, ADExtraData adExtraData) {
        isExpress = false;
        this.context = context;
        this.codeId = codeId;
        this.adExtraData = adExtraData;
        TTSdkManager.getInstance().addInitCallback(this);
    }

    @Override
    public void adapterRelease() {
        TTSdkManager.getInstance().removeInitCallback(this);
        ADSuyiAdUtil.releaseList(feedAds);
        ADSuyiAdUtil.releaseList(expressAds);
    }

    @Override
    public void success() {
        // context and adExtraData are only set by the load methods, so a success() that arrives
        // without a prior load call fails here instead of building a slot from nulls.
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
        if (isExpress) {
            float initiallyDensity = ADSuyiSdk.getInstance().getInitiallyDensity();
            int adWidth = adExtraData.getAdWidth();
            int adHeight = adExtraData.getAdHeight();
            // Express size is the pixel size divided by the SDK's initial density: adWidth 1080 at
            // density 3.0 gives 360. A height of 0 or less is sent as 0 instead of a divided
            // value, while image size is fixed at 640x320.
            adNative.loadNativeExpressAd(new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                    .setAdCount(adExtraData.getAdCount())
                    .setExpressViewAcceptedSize(adWidth / initiallyDensity,
                            adHeight <= 0 ? 0.0F : adHeight / initiallyDensity).setImageAcceptedSize(640, 320)
                    .build(), new NativeExpressLoadListener(this, context, adWidth, adHeight));
        } else {
            adNative.loadFeedAd(new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                    .setAdCount(adExtraData.getAdCount()).setImageAcceptedSize(640, 320).build(),
                    new NativeFeedLoadListener(this));
        }
    }

    @Override
    public void fail(int code, String msg) {
        callFailed(code, msg);
    }

}
