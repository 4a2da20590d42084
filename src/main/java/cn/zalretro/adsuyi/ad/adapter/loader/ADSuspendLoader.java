/*
 * Loads a suspend-type ad through the base loader by filling in its hooks. The create/init
 * listener hooks wrap the caller's listener in an ADSuspendListener tagged with this position's id
 * and name. createInfo builds the ADSuspendInfo that notifyReceive later hands to that listener.
 * requestAd reads size and extras from the ad's local params, packs them into ADExtraData and
 * passes them to adapterLoadAd. release frees adapter resources, then the info, then the base
 * loader's state.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseInfo;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.bean.ADSuspendInfo;
import cn.zalretro.adsuyi.ad.adapter.listener.ADBaseListener;
import cn.zalretro.adsuyi.ad.adapter.listener.ADSuspendListener;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiDisplayUtil;

import java.util.Map;

public class ADSuspendLoader extends ADBaseLoader {

    /**
     * No-op in this class; it is the only method declared here that is not final, so a subclass
     * can supply display into the given container.
     */
    public void adapterShow(ViewGroup viewGroup) {
    }

    @Override
    public final void createInfo() {
        info = new ADSuspendInfo(adapterParams, this);
    }

    @Override
    public final void createListener(ADSuyiAdListener adListener) {
        // The cast throws ClassCastException unless the listener is an ADSuyiSuspendAdListener; a
        // null listener passes the cast and is wrapped as null.
        this.adListener = new ADSuspendListener(getPosId(), getPosName(), (ADSuyiSuspendAdListener) adListener);
    }

    @Override
    public final void initListener(ADSuyiAdListener adListener) {
        this.adListener = new ADSuspendListener(getPosId(), getPosName(), (ADSuyiSuspendAdListener) adListener);
    }

    @Override
    public final void callFailed(int code, String msg) {
        super.callFailed(code, msg);
    }

    @Override
    public final void requestAd() {
        // On a released ad or missing params or listener, the method returns without calling
        // callFailed, so no failure is reported.
        if (ADSuyiAdUtil.isReleased(mADSSPAd) || adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null || adListener == null) {
            return;
        }
        ADSuyiExtraParams mExtraParams = mADSSPAd.getLocalExtraParams();
        //默认宽高80dp
        int width = ADSuyiDisplayUtil.dp2px(80);
        int height = ADSuyiDisplayUtil.dp2px(80);
        Map<String, Object> mExtraInfoMap = null;
        if (mExtraParams != null) {
            ADSuyiAdSize adSize = mExtraParams.getAdSize();
            if (adSize != null) {
                if (adSize.getWidth() > 0) {
                    width = adSize.getWidth();
                }
                if (adSize.getHeight() > 0) {
                    height = adSize.getHeight();
                }
            }
            mExtraInfoMap = mExtraParams.getExtraMap();
        }

        ADExtraData extraData = new ADExtraData();
        extraData.setAdShakeDisable(false);
        extraData.setAdWidth(width);
        extraData.setAdHeight(height);
        extraData.setAdType(adapterParams.getPlatformPosId().getAdType());
        extraData.setExtraMap(mExtraInfoMap);
        extraData.setAdCount(adapterParams.getCount());
        // Hyphens are stripped from the position id, e.g. "ab-cd-ef" is passed as "abcdef".
        adapterLoadAd(mADSSPAd.getActivity(), getPosId().replaceAll("-", ""), extraData);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener adListener) {
        this.adListener = new ADSuspendListener(getPosId(), getPosName(), (ADSuyiSuspendAdListener) adListener);
    }

    @Override
    public final void notifyReceive() {
        // Nothing is reported unless createInfo has produced info and a listener is set.
        if (info != null && adListener != null) {
            ((ADSuspendListener) adListener).onAdReceive(((ADSuspendInfo) info));
        }
    }

    @Override
    public final void release() {
        adapterRelease();
        if (info != null) {
            ((ADSuspendInfo) info).release();
        }
        super.release();
    }
}
