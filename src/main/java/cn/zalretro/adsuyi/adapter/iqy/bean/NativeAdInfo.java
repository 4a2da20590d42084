/*
 * Adapts one SDK native ad to the adapter's self-rendered native model. The constructor copies the
 * text, action type, icon and cover image. It marks template types 1 and 3 as video with a media
 * view. It also fills an ADSuyiAppInfo from the ad's compliance data when that data is present.
 * The host then takes the SDK's ad view through getMediaView and registers clickable views and an
 * optional close view. This object acts as the interaction listener and turns SDK show, click and
 * close events into callExpose, callClick and callClose.
 */
package cn.zalretro.adsuyi.adapter.iqy.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalretro.adsuyi.ad.adapter.bean.ADNativeInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiActionType;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAppInfo;
import cn.zalretro.adsuyi.adapter.iqy.R;

import com.norvabex.sspsdk.IQyAppComplianceInfo;
import com.norvabex.sspsdk.IQyNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NativeAdInfo extends ADNativeInfo<IQyNativeAd> implements IQyNativeAd.IQyNativeAdInteractionListener {

    public NativeAdInfo(IQyNativeAd adInfo) {
        super(adInfo);
        if (adInfo != null) {
            setTitle(adInfo.getTitle());
            setDesc(adInfo.getTitle());
            // Starts at -1, so any click-through type other than 0, 11 or 14 is passed on as -1;
            // for example, type 11 becomes ADSuyiActionType.DOWNLOAD.
            int actionType = -1;
            // map the SDK's click-through type to the adapter's action type
            if (adInfo.getClickThroughType() == 0) {
                actionType = 0;
            } else if (adInfo.getClickThroughType() == 11) {
                actionType = ADSuyiActionType.DOWNLOAD;
            } else if (adInfo.getClickThroughType() == 14) {
                actionType = 4;
            }
            setActionType(actionType);
            setCtaText(adInfo.getButtonText());
            if (adInfo.getIcon() != null) {
                setIconUrl(adInfo.getIcon().getHttpUrl());
            }
            // The list holds at most the cover image, and it is set empty rather than null when
            // there is no cover.
            List<String> imageUrlList = new ArrayList<>();
            if (adInfo.getCoverImage() != null) {
                setImageUrl(adInfo.getCoverImage().getHttpUrl());
                imageUrlList.add(adInfo.getCoverImage().getHttpUrl());
            }
            setImageUrlList(imageUrlList);
            setIsVideo(adInfo.getTemplateType() == 1 || adInfo.getTemplateType() == 3);
            setHasMediaView(adInfo.getTemplateType() == 1 || adInfo.getTemplateType() == 3);
            setPlatformIcon(R.drawable.adsuyi_iqy_platform_icon);
            // Video ads are rendered at construction; other ads are rendered only when
            // registerViewForInteraction runs.
            if (isVideo()) {
                adInfo.render();
            }
            if (getAdInfo().getAppComplianceInfo() != null) {
                ADSuyiAppInfo appInfo = new ADSuyiAppInfo();
                // Any exception while reading compliance data is caught here, and appInfo is still
                // set with whatever fields were filled before it.
                try {
                    IQyAppComplianceInfo iQyAppComplianceInfo = getAdInfo().getAppComplianceInfo();
                    appInfo.setName(iQyAppComplianceInfo.getAppName());
                    List<String> fixInfoList = iQyAppComplianceInfo.getFixInfoList();
                    if (fixInfoList != null && fixInfoList.size() > 0) {
                        String developer = "开发者：";
                        String version = "版本：";
                        // Each entry is matched by its label and the label is removed, so
                        // "开发者：Foo" sets the developer to "Foo". Entries with neither label are
                        // skipped, and a later match overwrites an earlier one.
                        for (int i = 0; i < fixInfoList.size(); i ++) {
                            String fixInfo = fixInfoList.get(i);
                            if (fixInfo.contains(developer)) {
                                appInfo.setDeveloper(fixInfo.replace(developer, ""));
                            } else if (fixInfo.contains(version)) {
                                appInfo.setVersion(fixInfo.replace(version, ""));
                            }
                        }
                    }
                    Map<String, String> linkInfoMap = iQyAppComplianceInfo.getLinkInfoMap();
                    if (linkInfoMap != null) {
                        String permissionKey = "权限列表";
                        String descriptionKey = "应用功能";
                        String privacyKey = "隐私条款";
                        // Only keys present in the map set a URL, so a missing link leaves that
                        // appInfo field unset.
                        if (linkInfoMap.containsKey(permissionKey)) {
                            appInfo.setPermissionsUrl(linkInfoMap.get(permissionKey));
                        }
                        if (linkInfoMap.containsKey(descriptionKey)) {
                            appInfo.setDescriptionUrl(linkInfoMap.get(descriptionKey));
                        }
                        if (linkInfoMap.containsKey(privacyKey)) {
                            appInfo.setPrivacyUrl(linkInfoMap.get(privacyKey));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setAppInfo(appInfo);
            }
        }
    }

    @Nullable
    @Override
    public View getMediaView(@NonNull ViewGroup parent) {
        // The SDK's own ad view serves as the media view, and parent is not used.
        if (getAdInfo() != null) {
            return getAdInfo().getAdView();
        }
        return null;
    }

    @Override
    public void registerViewForInteraction(@NonNull ViewGroup parent, View... clickableViews) {
        // Passes the same clickable views as both click lists, plus a new Button built from
        // parent's context, and renders the ad once the views are registered. An empty varargs
        // call gives empty lists.
        if (getAdInfo() != null && parent != null) {
            getAdInfo().registerViewForInteraction(parent, Arrays.asList(clickableViews), Arrays.asList(clickableViews), new Button(parent.getContext()), this);
            getAdInfo().render();
        }
    }

    @Override
    public void registerCloseView(View closeView) {
        // A null close view is ignored; otherwise its clicks close this ad through
        // CloseClickListener.
        if (closeView != null) {
            closeView.setOnClickListener(new CloseClickListener(this));
        }
    }

    @Override
    public void onAdShow(IQyNativeAd iQyNativeAd) {
        callExpose();
    }

    @Override
    public void onAdClicked(View view, IQyNativeAd iQyNativeAd) {
        callClick();
    }

    /**
     * A click on the ad's button is reported the same way as a click on the ad body, with one
     * callClick each.
     */
    @Override
    public void onAdButtonClick(View view, IQyNativeAd iQyNativeAd) {
        callClick();
    }

    @Override
    public void onAdClose(IQyNativeAd iQyNativeAd) {
        callClose();
    }

    @Override
    public void releaseAdapter() {
        if (getAdInfo() != null) {
            getAdInfo().destroy();
        }
    }
}
