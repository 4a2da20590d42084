/*
 * Requests native ads through the ad SDK in either template or self-rendered form. The two load
 * methods differ only in the expressMode flag they set before calling IqySdkManager.startSdk.
 * success() reads that flag to choose loadBannerAd with NativeBannerLoadListener or loadNativeAd
 * with NativeLoadListener. adapterRelease unregisters the loader, releases both ad lists and
 * clears the stored context and config.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.adapter.iqy.bean.BannerAdInfo;
import cn.zalretro.adsuyi.adapter.iqy.bean.NativeAdInfo;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.QyBannerStyle;
import com.norvabex.sspsdk.QyClient;
import com.norvabex.sspsdk.QySdk;
import com.norvabex.sspsdk.QyVideoPlayOption;

import java.util.List;

/**
 * @Description: 原生广告
 */
public class NativeAdLoader extends ADNativeLoader implements IqyAdCallback {

    /**
     * Set by whichever load method ran last and read in success(), where it decides which SDK call
     * is made.
     */
    public boolean expressMode;
    public Context context;
    public String codeId;
    public ADExtraData extraData;

    /**
     * Neither list is filled in this class; adapterRelease passes both to
     * ADSuyiAdUtil.releaseList.
     */
    public List<BannerAdInfo> bannerAdList;
    public List<NativeAdInfo> nativeAdList;

    /**
     * 广告的加载请求(模板)，等待 sdk 回调后再请求广告
     *
     * @param context   上下文对象
     * @param codeId    广告的codeId
     * @param extraData 广告的额外配置数据
     */
    @Override
    public void adapterLoadExpressAd(Context context, String codeId, ADExtraData extraData) {
        this.expressMode = true;
        this.context = context;
        this.codeId = codeId;
        this.extraData = extraData;
        IqySdkManager.getInstance().startSdk(this);
    }

    /**
     * 广告的加载请求(自渲染)，等待 sdk 回调后再请求广告
     *
     * @param context   上下文对象
     * @param codeId    广告的codeId
     * @param extraData 广告的额外配置数据
     */
    @Override
    public void adapterLoadNativeAd(Context context, String codeId, ADExtraData extraData) {
        this.expressMode = false;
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
        ADSuyiAdUtil.releaseList(bannerAdList);
        ADSuyiAdUtil.releaseList(nativeAdList);
        context = null;
        extraData = null;
    }

    @Override
    public void fail(int errorCode, String errorMsg) {
        callFailed(errorCode, errorMsg);
    }

    @Override
    public void success() {
        // adapterRelease nulls these fields, so a success() that follows release reports code -1
        // instead of loading.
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
        if (expressMode) {
            // 使用 loadBannerAd 方法获取模板广告
            QyBannerStyle style = QyBannerStyle.QYBANNER_TITLEBELOW;
            // A qyBannerStyle entry in the extra map replaces the default style. If reading or
            // casting it throws, the exception is swallowed and style keeps its previous value.
            try {
                if(extraData.getExtraMap().containsKey("qyBannerStyle")){
                    style = (QyBannerStyle) extraData.getExtraMap().get("qyBannerStyle");
                }
            }catch (Exception e){}
            // Template requests are always muted and never auto-download on the landing page,
            // whatever extraData.isMute() returns.
            QyAdSlot slot = QyAdSlot.newQyBannerAdSlot()
                    .codeId(codeId)
                    .setAutoDownloadInLandingPage(false)//落地页不自动下载
                    .setAutoPlayPolicy(QyVideoPlayOption.WIFI)
                    .isMute(true)
                    .bannerStyle(style)
                    .build();
            iqynative.loadBannerAd(slot, new NativeBannerLoadListener(this));
        } else {
            // 使用 loadNativeAd 方法获取自渲染信息流广告的 IQyNativeAd 对象
            QyAdSlot slot = QyAdSlot.newQyNativeAdSlot()
                    .codeId(codeId)
                    .adType(2)
                    .volumeType(extraData.isMute() ? 2 : 1)
                    .videoPlayOption(QyVideoPlayOption.WIFI)
                    .adCount(extraData.getAdCount())
                    .build();
            // Self-rendered requests follow extraData for mute (true gives 2, false gives 1) and
            // for ad count, the same as the banner loader's slot.
            iqynative.loadNativeAd(slot, new NativeLoadListener(this));
        }
    }
}
