/*
 * Carries a format loader's request settings as plain mutable fields with a getter and setter
 * each, and checks nothing: every value is 0, false or null until a caller sets it. The reward
 * fields matter only to a reward video request; the others describe size, count, sound,
 * orientation and free-form extras.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import java.util.Map;

/**
 * What a format loader asks its platform for: size, type, count and the app's extra settings.
 */
public class ADExtraData {

    /**
     * Full-screen request flag, false until set.
     */
    public boolean immersive;
    public boolean adShakeDisable;
    public int adWidth;
    public int adHeight;
    /**
     * A free-form string; nothing here limits its values.
     */
    public String adType;
    /**
     * Both maps are kept as the given reference, not copied, so later changes the caller makes to
     * a map show through here.
     */
    public Map<String, Object> extraMap;
    /**
     * The reward's user id and custom data that a reward video's local extra params may carry;
     * null when the app gave none.
     */
    public String rewardUserId;
    public String rewardCustom;
    /**
     * Number of ads asked for; 0 when never set, and nothing here raises it to at least one.
     */
    public int adCount;
    /**
     * Sound flag, false (sound on) until set.
     */
    public boolean mute;
    /**
     * Kept as a plain int; this class gives its values no meaning.
     */
    public int screenOrientation;
    public int contentSize;
    /**
     * Unlike extraMap, which maps to any object, this map holds only string values.
     */
    public Map<String, String> rewardCallbackExtraData;

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public int getContentSize() {
        return contentSize;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isImmersive() {
        return immersive;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public boolean isAdShakeDisable() {
        return adShakeDisable;
    }

    public void setAdShakeDisable(boolean adShakeDisable) {
        this.adShakeDisable = adShakeDisable;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public void setExtraMap(Map<String, Object> extraMap) {
        this.extraMap = extraMap;
    }

    public String getRewardUserId() {
        return rewardUserId;
    }

    public void setRewardUserId(String rewardUserId) {
        this.rewardUserId = rewardUserId;
    }

    public String getRewardCustom() {
        return rewardCustom;
    }

    public void setRewardCustom(String rewardCustom) {
        this.rewardCustom = rewardCustom;
    }

    public Map<String, String> getRewardCallbackExtraData() {
        return rewardCallbackExtraData;
    }

    public void setRewardCallbackExtraData(Map<String, String> rewardCallbackExtraData) {
        this.rewardCallbackExtraData = rewardCallbackExtraData;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }
}
