/*
 * Loads immersive video feed ads that arrive as a list rather than as one info. requestAd sizes
 * the request from the screen or the caller's size and hands it to adapterLoadAd. The adapter
 * answers with callSuccess(List), which stamps each item with this loader's params, listener and
 * IDs and keeps the items in vodInfos. Delivery follows the mode: nothing in bid mode, a parallel
 * signal in parallel mode, and in a plain load notifyReceive passes the whole list to the wrapped
 * listener. createInfo is not overridden, so the base info is never built here.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.view.ViewGroup;

import cn.zalretro.adsuyi.common.util.DisplayUtil;
import cn.zalretro.adsuyi.ad.adapter.bean.ADDrawVodInfo;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.listener.ADDrawVodListener;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ADDrawVodLoader extends ADBaseLoader {

    /**
     * Rebuilt on every callSuccess(List), so a second success replaces the earlier list.
     */
    public ArrayList vodInfos;

    /**
     * 由各自的adapter开发者调用，请勿做其他中介的处理
     */
    public void adapterShow(ViewGroup contentView){}

    @Override
    public final void createListener(ADSuyiAdListener adSuyiDrawVodAdListener) {
        this.adListener = new ADDrawVodListener(getPosId(), getPosName(), (ADSuyiDrawVodAdListener) adSuyiDrawVodAdListener);
    }

    @Override
    public final void initListener(ADSuyiAdListener adSuyiDrawVodAdListener) {
        this.adListener = new ADDrawVodListener(getPosId(), getPosName(), (ADSuyiDrawVodAdListener) adSuyiDrawVodAdListener);
    }

    @Override
    public final void callFailed(int errorCode, String errorMsg) {
        super.callFailed(errorCode, errorMsg);
    }

    /**
     * 由各个中介的adapter调用
     */
    public <T extends ADDrawVodInfo> void callSuccess(List<T> list) {
        try {
            this.vodInfos = new ArrayList();
            // A null or empty list still counts as success, leaves vodInfos empty, and
            // notifyReceive then delivers an empty list.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    T vodInfo = list.get(i);
                    vodInfo.setAdapterParams(adapterParams);
                    // Every item gets the same listener instance, so item events reach the same
                    // caller.
                    vodInfo.setAdListener(adListener);
                    vodInfo.setPosName(getPosName());
                    vodInfo.setPosId(getPosId());
                    // As in ADNativeLoader: in bidding mode each item bids with its own price.
                    if (isBid()) {
                        vodInfo.setBidCallback(bidCallback);
                    }
                    // list.get(i) is the same object as vodInfo.
                    vodInfos.add(list.get(i));
                }
            }
        }catch (Exception e){
            // An exception on any item, such as a null entry, stops the loop and reports failure;
            // vodInfos keeps the items added before it.
            callFailed(-20136, "渠道沉浸视频数据异常infos对象已清空");
            return;
        }
        // As in ADNativeLoader.callSuccess: in bidding mode nothing is announced here, in parallel
        // mode only the parallel callback hears of the success (loadAd delivers the list later),
        // and only a plain load calls notifyReceive directly.
        if (isBid()) {
            return;
        }
        if (isParallel()) {
            parallelCallback.onSuccess();
            return;
        }
        notifyReceive();
    }

    @Override
    public final void requestAd() {
        if(ADSuyiAdUtil.isReleased(mADSSPAd) || adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null || adListener == null){
            return;
        }
        ADSuyiExtraParams extraParams = mADSSPAd.getLocalExtraParams();
        int width = 0, height = 0;
        boolean adShakeDisable = false;
        width = DisplayUtil.getScreenWidth(mADSSPAd.getActivity());
        // Height also starts from the screen width, giving a square size such as 1080 x 1080
        // unless the caller supplies a positive height.
        height = DisplayUtil.getScreenWidth(mADSSPAd.getActivity());
        Map<String, Object> exMap = null;
        if(extraParams != null){
            ADSuyiAdSize adSize = extraParams.getAdSize();
            if(adSize != null){
                if(adSize.getWidth() > 0){
                    width = adSize.getWidth();
                }
                if(adSize.getHeight() > 0){
                    height = adSize.getHeight();
                }
            }
            // Unlike the banner loader, shake follows the caller's setting.
            adShakeDisable = extraParams.isAdShakeDisable();
            exMap = extraParams.getExtraMap();
        }
        ADExtraData extraData = new ADExtraData();
        extraData.setAdShakeDisable(adShakeDisable);
        extraData.setAdWidth(width);
        extraData.setAdHeight(height);
        extraData.setExtraMap(exMap);
        extraData.setAdCount(adapterParams.getCount());
        adapterLoadAd(mADSSPAd.getActivity(), getPosId().replaceAll("-", ""), extraData);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener tAdapterSuyiADListener) {
        this.adListener = new ADDrawVodListener(getPosId(), getPosName(), (ADSuyiDrawVodAdListener) tAdapterSuyiADListener);
    }

    @Override
    public final void notifyReceive() {
        // vodInfos is null until callSuccess(List) runs, so a loadAd before any success delivers
        // nothing.
        if(vodInfos != null && adListener != null){
            ((ADDrawVodListener) adListener).onAdReceive(vodInfos);
        }
    }

    @Override
    public final void release() {
        adapterRelease();
        // Only info is released here; the items in vodInfos are left as they are.
        if(info != null){
            info.release();
        }
        super.release();
    }
}
