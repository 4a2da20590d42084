/*
 * Loads and shows a banner from the ad SDK in two stages. adapterLoadAd only stores its arguments
 * and hands this loader to IqySdkManager.startSdk. The SDK request is built later in success(),
 * and fail() reports errors through callFailed. success() also stores the width and height that
 * adapterShow uses to size the IqyBannerView. adapterRelease clears the stored context and config,
 * which makes a later success() fail instead of loading.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.adapter.iqy.banner.IqyBannerView;
import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyNativeAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.QyClient;
import com.norvabex.sspsdk.QySdk;
import com.norvabex.sspsdk.QyVideoPlayOption;

/**
 * @Description: 横幅广告
 */
public class BannerAdLoader extends ADBannerLoader implements IqyAdCallback {

    /**
     * Only cleared in this class, never set; adapterShow returns early while it is null.
     */
    public IQyNativeAd nativeAd;
    public Context context;
    public String codeId;
    public ADExtraData extraData;
    public int adWidth;
    public int adHeight;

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
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        context = null;
        extraData = null;
    }

    /**
     * 视图展示
     *
     * @param adContainerView 广告容器视图，展示前会清空其中的视图
     */
    @Override
    public void adapterShow(ViewGroup adContainerView) {
        if (adContainerView == null || nativeAd == null) {
            return;
        }
        adContainerView.removeAllViews();
        IqyBannerView adView = new IqyBannerView(adContainerView.getContext(),adWidth,adHeight);
        adView.bindContent(nativeAd.getCoverImage().getHttpUrl(), nativeAd.getTitle());
        adView.setCloseListener(new BannerCloseListener(this));
        ADSuyiViewUtil.addAdViewToAdContainer(adContainerView, adView, new ViewGroup.LayoutParams(adWidth,adHeight));
        // 视频模板需要额外添加视频视图
        if(nativeAd.getTemplateType()== 1 || nativeAd.getTemplateType()==3){
            // For template types 1 and 3, the SDK's ad view is placed in the banner's video
            // container if it has one; render is called here and again below for these types.
            if(adView.getVideoContainer()!=null){
                nativeAd.render();
                ADSuyiViewUtil.addAdViewToAdContainer(adView.getVideoContainer(),nativeAd.getAdView());
            }
        }
        // 填充视图
        nativeAd.render();
        // The same click view list is passed for both list arguments, and a new Button is created
        // for the remaining view argument.
        nativeAd.registerViewForInteraction(adView.getViewGroup(), adView.getClickViewList(),
                adView.getClickViewList(), new Button(adView.getContext()), new BannerInteractionListener(this));
    }

    @Override
    public void fail(int errorCode, String errorMsg) {
        callFailed(errorCode,errorMsg);
    }

    @Override
    public void success() {
        // adapterRelease clears both fields, so a callback that arrives after release fails here
        // with code -1.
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
        adWidth = extraData.getAdWidth();
        adHeight = extraData.getAdHeight();
        QyAdSlot slot = QyAdSlot.newQyNativeAdSlot()
                .codeId(codeId)
                .adType(2)
                .volumeType(extraData.isMute() ? 2 : 1)
                .videoPlayOption(QyVideoPlayOption.WIFI)
                .adCount(extraData.getAdCount())
                .build();
        IQYNative nativeAdLoader = qyClient.createAdNative(context);
        nativeAdLoader.loadNativeAd(slot, new BannerLoadListener(this));
    }
}
