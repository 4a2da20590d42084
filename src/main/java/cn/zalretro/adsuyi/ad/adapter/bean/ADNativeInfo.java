/*
 * Holds a self-rendered ad's content in plain fields: the adapter calls the setters while wrapping
 * the platform ad, and the app reads texts, image addresses and the video flag back through
 * getters that replace the base's null or false answers. appInfo, imageUrlList, hasMediaView and
 * platformIcon have setters but no getter here, so they are read as public fields.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import cn.zalretro.adsuyi.ad.entity.ADSuyiAppInfo;

import java.util.List;

/**
 * A self-rendered native ad: the adapter copies the platform ad's texts and images here when it
 * wraps it, and fills in getMediaView, registerViewForInteraction and registerCloseView.
 */
public class ADNativeInfo<T> extends ADBaseNativeInfo<T> {

    /**
     * Each value stays null, 0 or false until the adapter sets it, so for a platform ad that lacks
     * an item the matching getter returns that default.
     */
    public String title;
    public String desc;
    /**
     * 2 is a download.
     */
    public int actionType;
    public String ctaText;
    public ADSuyiAppInfo appInfo;
    public String iconUrl;
    public String imageUrl;
    /**
     * Kept as the given list, not copied; null until the adapter sets it.
     */
    public List<String> imageUrlList;
    public boolean isVideo;
    /**
     * Set by the adapter; nothing in this class reads it.
     */
    public boolean hasMediaView;
    public int platformIcon;

    public ADNativeInfo(T adInfo) {
        super(adInfo);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    @Override
    public String getCtaText() {
        return ctaText;
    }

    public void setAppInfo(ADSuyiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    /**
     * Named with "Is" because the field is isVideo; the getter below reports it in place of the
     * base's fixed false.
     */
    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public boolean isVideo() {
        return isVideo;
    }

    public void setHasMediaView(boolean hasMediaView) {
        this.hasMediaView = hasMediaView;
    }

    public void setPlatformIcon(int platformIcon) {
        this.platformIcon = platformIcon;
    }
}
