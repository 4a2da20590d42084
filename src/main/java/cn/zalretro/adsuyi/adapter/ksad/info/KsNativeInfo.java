/*
 * Turns a Kuaishou self-rendered native ad into the framework's native info. The constructor
 * copies the title, description, button text, icon, images and video flag, plus app details for
 * download ads, then attaches download and video listeners. The host app draws its own layout and
 * calls registerViewForInteraction, and getMediaView for video ads; both register this object with
 * the SDK as the interaction listener. downloadState, kept current by DownloadStateListener, lets
 * onAdClicked decide whether to show a download toast. Bidding results go to AdReportUtil through
 * a KsNativeAdWrapper.
 */
package cn.zalretro.adsuyi.adapter.ksad.info;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.zalretro.adsuyi.ad.adapter.bean.ADNativeInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiActionType;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAppInfo;
import cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper.KsNativeAdWrapper;
import cn.zalretro.adsuyi.adapter.ksad.util.AdReportUtil;
import cn.zalretro.adsuyi.adapter.kuaishou.R;
import cn.zalretro.adsuyi.util.ADSuyiToastUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class KsNativeInfo extends ADNativeInfo<KsNativeAd> implements KsNativeAd.AdInteractionListener {

    /**
     * Passed to every SDK registration call made by this info.
     */
    public Activity activity;

    public boolean muted;  //是否禁音
    public int downloadState = 1;  //1：空闲，2：正在下载，3：下载完成，4：已安装

    public KsNativeInfo(Activity activity, KsNativeAd adInfo, boolean muted) {
        super(adInfo);
        this.activity = activity;
        this.muted = muted;
        // With no ad, every field keeps its default and no listeners are attached.
        if (getAdInfo() == null) {
            return;
        }

        // Name fallbacks feed the title. For example, an empty description, empty app name and
        // product name "Shop" give the title "Shop"; if all three are empty the title is "".
        String productName = !TextUtils.isEmpty(getAdInfo().getProductName()) ? getAdInfo().getProductName()
                : "";
        String appName = !TextUtils.isEmpty(getAdInfo().getAppName()) ? getAdInfo().getAppName()
                : productName;

        //title
        setTitle(!TextUtils.isEmpty(getAdInfo().getAdDescription()) ? getAdInfo().getAdDescription()
                : appName);

        //desc
        setDesc(getAdInfo().getAdDescription());

        //设置交互类型（2：下载）
        setActionType(getAdInfo().getInteractionType() == 1 ? ADSuyiActionType.DOWNLOAD : -1);

        //设置按钮文案
        setCtaText(ADSuyiActionType.getActionTex(getActionType(), getAdInfo() != null ? getAdInfo().getActionDescription() : null));

        //应用信息
        if (getAdInfo() != null && getAdInfo().getInteractionType() == 1) {
            // Filled only for interaction type 1, matching the download action type set above.
            ADSuyiAppInfo appInfo = new ADSuyiAppInfo();
            appInfo.setName(getAdInfo().getAppName());
            appInfo.setDeveloper(getAdInfo().getCorporationName());
            appInfo.setVersion(getAdInfo().getAppVersion());
            appInfo.setPermissionsUrl(getAdInfo().getPermissionInfoUrl());
            appInfo.setPrivacyUrl(getAdInfo().getAppPrivacyUrl());
            appInfo.setDescriptionUrl(getAdInfo().getIntroductionInfoUrl());
            appInfo.setSize(getAdInfo().getAppPackageSize());
            setAppInfo(appInfo);
        }

        //icon
        setIconUrl(getAdInfo().getAppIconUrl());

        ArrayList<String> imageUrlList = new ArrayList<>();
        // Only non-null images that report themselves valid are kept, in SDK order. The first kept
        // one also becomes the main image, and an empty list leaves the main image unset.
        for (int i = 0; i< getAdInfo().getImageList().size(); i++) {
            KsImage image = getAdInfo().getImageList().get(i);
            if (image != null && image.isValid()) {
                imageUrlList.add(image.getImageUrl());
            }
        }
        if (imageUrlList.size() > 0) {
            setImageUrl(imageUrlList.get(0));
        }
        setImageUrlList(imageUrlList);

        //是否视频
        setIsVideo(getAdInfo().getMaterialType() == 1);
        setHasMediaView(getAdInfo().getMaterialType() == 1);



        setPlatformIcon(R.drawable.adsuyi_kuaishou_platform_icon);

        //下载监听
        if (getAdInfo().getInteractionType() == 1) {
            getAdInfo().setDownloadListener(new DownloadStateListener(this));
        }

        //播放监听
        getAdInfo().setVideoPlayListener(new VideoPlayForwarder(this));


    }

    @Override
    public View getMediaView(@NonNull ViewGroup container) {
        ADSuyiViewUtil.releaseClickTouchListener(container);
        // Non-video ads get no media view; the container's listeners are released first either
        // way.
        if (container == null || !isVideo()) {
            return null;
        }
        // Autoplay type 1, with sound following the muted flag; muted true plays silently.
        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                .videoAutoPlayType(1)
                .videoSoundEnable(!muted)
                .build();
        View videoView = getAdInfo().getVideoView(container.getContext(), videoPlayConfig);
        HashMap<View, Integer> clickViewList = new HashMap<>();
        // The video view is the only click view registered here, mapped to the same value 3 that
        // registerViewForInteraction uses.
        clickViewList.put(videoView, 3);
        getAdInfo().registerViewForInteraction(activity,container, clickViewList, this);
        return videoView;
    }

    @Override
    public void registerCloseView(View closeView) {
        if (closeView != null) {
            closeView.setOnClickListener(new CloseClickListener(this));
        }
    }

    @Override
    public void registerViewForInteraction(@NonNull ViewGroup container, View... clickViewList) {
        // Listeners bound earlier to the container and the given views are released before
        // registering again.
        ADSuyiViewUtil.releaseClickTouchListener(container, clickViewList);  //先解绑
        if (getAdInfo() != null) {
            ArrayList<View> registerViewList = new ArrayList<>();    //点击事件集合
            if (clickViewList != null) {
                registerViewList.addAll(Arrays.asList(clickViewList));
            }
            // The container is always clickable; if it was also passed in, the map keeps a single
            // entry for it.
            registerViewList.add(container);
            HashMap<View, Integer> map = new HashMap<>();
            for (int i=0; i<registerViewList.size(); i++) {
                map.put(registerViewList.get(i), 3);
            }
            getAdInfo().registerViewForInteraction(activity, container, map, this);
        }
    }

    @Override
    public void adapterBiddingResult(int result, ArrayList<Double> list) {
        if (getAdInfo() == null) {
            return;
        }
        KsNativeAdWrapper wrapper = new KsNativeAdWrapper(getAdInfo());
        if (result == 99) {
            AdReportUtil.applyBidEcpm(wrapper, list);
        } else {
            AdReportUtil.reportAdExposureFailure(wrapper, result,list);
        }
    }

    @Override
    public void onAdClicked(View clickViews, KsNativeAd nativeAd) {
        if (clickViews != null && nativeAd != null) {
            //对于需要点击后下载的广告
            if (downloadState == 1 && getActionType() == ADSuyiActionType.DOWNLOAD) {
                ADSuyiToastUtil.show(clickViews.getContext(), nativeAd.getAppName() + "开始下载");
            }
        }
        callClick();
    }

    @Override
    public void onAdShow(KsNativeAd ksNativeAd) {
        callExpose();
    }

    @Override
    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        return false;
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

}
