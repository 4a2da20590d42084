/*
 * Loads feed ads and hands back a list of infos instead of a single one. requestAd builds an
 * ADExtraData with size, mute, shake and count, then picks express or self-rendered loading from
 * the position's render type. The channel reports results through callSuccess. It stamps each info
 * with this loader's params, listener, name, id and, when bidding, the bid callback, then collects
 * the infos in nativeInfos. Delivery depends on mode: bidding returns without notifying, parallel
 * loading signals parallelCallback, and otherwise notifyReceive passes the list to the
 * ADNativeListener.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.content.Context;

import cn.zalretro.adsuyi.a.m.ScreenSize;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseNativeInfo;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.listener.ADNativeListener;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ADNativeLoader extends ADBaseLoader {

    /**
     * Stays null until the first callSuccess, which replaces it with a new list on every call.
     */
    public ArrayList nativeInfos;

    @Override
    public final void createListener(ADSuyiAdListener adListener) {
        ADSuyiNativeAdListener nativeAdLis = (ADSuyiNativeAdListener) adListener;
        this.adListener = new ADNativeListener(getPosId(), getPosName(), nativeAdLis);
    }

    @Override
    public final void initListener(ADSuyiAdListener adListener) {
        ADSuyiNativeAdListener nativeAdLis = (ADSuyiNativeAdListener) adListener;
        this.adListener = new ADNativeListener(getPosId(), getPosName(), nativeAdLis);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener adListener) {
        ADSuyiNativeAdListener nativeAdLis = (ADSuyiNativeAdListener) adListener;
        this.adListener = new ADNativeListener(getPosId(), getPosName(), nativeAdLis);
    }

    @Override
    public final void callFailed(int code, String msg) {
        super.callFailed(code,msg);
    }

    /**
     * Final and empty, so a native channel cannot load through this entry point and must implement
     * adapterLoadExpressAd or adapterLoadNativeAd instead.
     */
    @Override
    public final void adapterLoadAd(Context context, String sdkPosId, ADExtraData extraData) {
    }

    @Override
    public final void requestAd() {
        if (ADSuyiAdUtil.isReleased(mADSSPAd)){
            return;
        }
        if (adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null || adListener == null ) {
            return;
        }
        ADSuyiPlatformPosId platformPosId = adapterParams.getPlatformPosId();

        ADSuyiExtraParams extraParams = mADSSPAd.getLocalExtraParams();
        // Width defaults to the screen width and height defaults to 0. Only a positive width
        // or height from the local ad size replaces them.
        int adWidth = ScreenSize.getWidth(mADSSPAd.getActivity());
        // Example: on a 1080 px wide screen with a local ad size of 0 by 300, the channel is asked
        // for 1080 by 300.
        int adHeight = 0;
        Map<String, Object> extraMap = null;
        boolean adShakeDisable = false;
        if (extraParams!=null){
            //是否禁用摇一摇
            adShakeDisable=extraParams.isAdShakeDisable();

            //本地设置宽和高
            ADSuyiAdSize adSize=extraParams.getAdSize();
            if (adSize!=null){
                if (adSize.getWidth()>0){
                    adWidth=adSize.getWidth();
                }
                if (adSize.getHeight()>0){
                    adHeight=adSize.getHeight();
                }
            }

            extraMap=extraParams.getExtraMap();
        }
        ADExtraData extraData = new ADExtraData();

        extraData.setAdShakeDisable(adShakeDisable);
        extraData.setMute(mADSSPAd.isMute());
        extraData.setAdWidth(adWidth);
        extraData.setAdHeight(adHeight);
        extraData.setExtraMap(extraMap);
        extraData.setAdCount(adapterParams.getCount());
        // Render type 1 goes to express (template) loading and 2 to self-rendered loading; any
        // other value loads nothing and reports nothing.
        if (1 == platformPosId.getRenderType()) {
            // 模板渲染
            adapterLoadExpressAd(mADSSPAd.getActivity(), getPosId().replaceAll("-", ""), extraData);
        } else if (2 == platformPosId.getRenderType()) {
            // 自渲染
            adapterLoadNativeAd(mADSSPAd.getActivity(), getPosId().replaceAll("-", ""), extraData);
        }
    }

    @Override
    public final void notifyReceive() {
        if (adListener == null) {
            return;
        }
        // A null or empty list is never forwarded, so a channel that returns no ads causes no
        // receive callback here.
        if (nativeInfos != null && nativeInfos.size() > 0) {
            ((ADNativeListener) adListener).onAdReceive(nativeInfos);
        }
    }

    /***
     * 回调加载成功的信息流广告
     */
    public <T extends ADBaseNativeInfo> void callSuccess(List<T> infos) {
        // Any exception while stamping the infos, such as a null entry in the list, is reported as
        // failure -20135 and stops the success path.
        try {
            // A fresh list is made even when infos is null or empty, so the previous result is
            // always dropped.
            nativeInfos = new ArrayList();
            if (infos != null && infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    infos.get(i).setAdapterParams(adapterParams);
                    infos.get(i).setAdListener(adListener);
                    infos.get(i).setPosName(getPosName());
                    infos.get(i).setPosId(getPosId());
                    if (isBid()) {
                        infos.get(i).setBidCallback(bidCallback);
                    }
                    nativeInfos.add(infos.get(i));
                }
            }
        } catch (Exception e) {
            callFailed(-20135, "渠道信息流数据异常infos对象已清空");
            return;
        }

        if (isBid()) {
            //竞价模式不在此回调
            return;
        }
        if (isParallel()) {
            //并行加载时通知
            parallelCallback.onSuccess();
            return;
        }
        //直接通知
        notifyReceive();
    }

    /**
     * 渠道加载模板原生实现
     */
    public void adapterLoadExpressAd(Context context, String sdkPosId, ADExtraData extraData){

    }

    /**
     * 渠道加载自渲染信息流实现
     */
    public void adapterLoadNativeAd(Context context, String sdkPosId, ADExtraData extraData){

    }

    @Override
    public void release() {
        // Releases the adapter and clears the callbacks, params and listener, so later requestAd
        // and notifyReceive calls return early; the infos themselves are not released here.
        adapterRelease();
        bidCallback = null;
        parallelCallback = null;
        adapterParams = null;
        adListener = null;
    }

    /**
     * Deprecated, final and empty, so bidding results are ignored for native loaders (each info
     * has its own). The list is raw, as the raw ADBaseLoader this class extends declares it.
     */
    @Deprecated
    @Override
    public final void adapterBiddingResult(int result, ArrayList loss) {
    }

}
