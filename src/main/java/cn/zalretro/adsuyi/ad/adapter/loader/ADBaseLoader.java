/*
 * Shared base for every ad-type loader, routing one ad request through one of three modes and back
 * to the caller. The mode depends only on which callback field is set: bid stores a bid callback,
 * parallelLoad a parallel callback, and loadAd with neither runs a plain load. In each mode
 * requestAd builds the platform request, and the adapter answers with callSuccess or callFailed,
 * which send the result to the bid callback, the parallel callback or the wrapped listener, in
 * that order of precedence. After a bid or parallel load, loadAd only delivers the cached result
 * through notifyReceive.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.content.Context;
import android.text.TextUtils;

import cn.zalretro.adsuyi.common.util.PriceUtil;
import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterBaseAdListener;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseInfo;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.listener.ADBaseListener;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.bid.ADSuyiBidAdapterCallback;
import cn.zalretro.adsuyi.bid.ADSuyiBidParams;
import cn.zalretro.adsuyi.bid.manager.ADSuyiBidManager;
import cn.zalretro.adsuyi.parallel.interf.ADSuyiParallelCallback;
import cn.zalretro.adsuyi.parallel.interf.ADSuyiPreLoadParams;
import cn.zalretro.adsuyi.parallel.interf.ParallelAdLoadController;

import java.util.ArrayList;

/**
 * 广告数据加载基类，由各个中介的adapter继承
 */
public class ADBaseLoader<R extends ADSuyiAd, T extends ADSuyiAdListener, SB extends ADBaseListener, G extends ADBaseInfo> implements ADSuyiAdapterLoader<R, T>, ADSuyiBidManager, ParallelAdLoadController {

    /**
     * Non-null only in bid mode; isBid tests it and release clears it.
     */
    public ADSuyiBidAdapterCallback bidCallback;
    /**
     * Filled lazily by getPosId on the first read that finds it empty, then cached.
     */
    public String posId;
    public String posName;
    /**
     * Set from the adapter's price in callSuccess in bid mode and read back by the bid response as
     * its CPM.
     */
    public double ecpmYuan;    // 广告eCPM，单位：元
    public R mADSSPAd;
    public SB adListener;
    public G info;
    /**
     * Non-null only in parallel mode; it takes second place to bidCallback if both are set.
     */
    public ADSuyiParallelCallback parallelCallback;
    public ADSuyiAdapterParams adapterParams;

    /**
     * 由各自adapter开发者调用
     * 广告request成功后必须执行该方法
     */
    public final void callSuccess(int ecpm){
        //初始化info对象
        createInfo();
        // In bid mode the price is converted with PriceUtil.toYuan and stored, and the bid
        // callback gets a response that reads it back from this loader; the listener is not told
        // yet.
        if(isBid()){
            ecpmYuan = PriceUtil.toYuan(ecpm);
            if (info != null) {
                info.setBidECPMYuan(ecpmYuan);
            }
            bidCallback.onSuccess(new ADBaseLoaderBidResponse(this));
        }else if(isParallel()){
            // Parallel mode only signals success; a later loadAd calls notifyReceive to hand the
            // result over.
            parallelCallback.onSuccess();
        }else{
            notifyReceive();
        }
    }

    /**
     * Overridden by the single-info loaders to build info; the default builds nothing, so info
     * stays as it was.
     */
    public void createInfo(){}

    /**
     * 广告request成功后必须执行该方法
     */
    public final void callSuccess(){
        // Same as callSuccess with a price of 0, for adapters that have no price.
        callSuccess(0);
    }

    /**
     * 广告request失败调用该方法，由各个中介的adapter调用
     */
    public void callFailed(int errorCode, String errorMsg){
        // Mirrors callSuccess: the bid callback gets the slot ID, name and error text, and the
        // parallel callback gets the name and error text, both built through ADSuyiError.toString;
        // otherwise the listener gets the raw code and message.
        if(isBid()){
            bidCallback.onFailed(getPosId(), getPosName(), new ADSuyiError(errorCode, errorMsg).toString());
        }else if(isParallel()){
            parallelCallback.onFailed(getPosName(), new ADSuyiError(errorCode, errorMsg).toString());
        }else{
            ADSuyiAdapterBaseAdListener baseAdListener = this.adListener;
            // With no listener, the failure is dropped.
            if(adListener != null){
                baseAdListener.onAdFailed(errorCode, errorMsg);
            }
        }
    }

    /**
     * 由各个中介的adapter调用
     */
    public final void callExpose(){
        // info is passed as it stands and may be null if callSuccess has not run.
        SB baseAdListener = this.adListener;
        if(baseAdListener != null){
            baseAdListener.onAdExpose(info);
        }
    }

    /**
     * 由各个中介的adapter调用
     */
    public final void callClick() {
        SB baseAdListener = this.adListener;
        if (baseAdListener != null) {
            baseAdListener.onAdClick(info);
        }
    }

    /**
     * 由各个中介的adapter调用
     */
    public final void callClose(){
        SB baseAdListener = this.adListener;
        if(baseAdListener != null){
            baseAdListener.onAdClose(info);
        }
    }

    /**
     * 由各个中介adapter调用
     */
    public final R getADSSPAd(){
        return mADSSPAd;
    }

    public final SB getAdListener() {
        return adListener;
    }

    @Override
    public void onResumed() {}

    @Override
    public void onPaused() {}

    /**
     * 广告单例是否已经过期
     */
    public boolean hasExpired(){
        return false;
    }

    @Override
    public final void bid(ADSuyiBidAdapterCallback adapterCallback) {
        // Storing the callback first puts the loader in bid mode before the request starts; init
        // must already have set the ad and params, or requestAd returns without a request.
        bidCallback = adapterCallback;
        requestAd();
    }

    @Override
    public final boolean checkAdapterBid() {
        return adapterCanLoad();
    }

    @Override
    public final void init(ADSuyiPlatformPosId posId, String appId, ADSuyiBidParams bidParams) {
        // Unchecked generic casts: a mismatched ad type is not caught here, and the subclass
        // initListener casts the listener to its concrete type.
        this.mADSSPAd = (R) bidParams.getSuyiAd();
        this.adapterParams = bidParams.getAdapterParams();
        initListener((T) bidParams.getListener());
    }

    public void initListener(T tadSuyiListener){}

    /**
     * 广告加载回调
     */
    @Override
    public final void loadAd(R suyiAd, ADSuyiAdapterParams adapterParams, T listener) {
        this.mADSSPAd = suyiAd;
        this.adapterParams = adapterParams;
        // A plain load builds the listener and then requests. In bid or parallel mode the request
        // already ran, so only the result is handed over, through the listener set by init or
        // parallelLoad; the listener argument is ignored.
        if(!isBid() && !isParallel()){
            createListener(listener);
            requestAd();
        }else{
            notifyReceive();
        }
    }

    @Override
    public final boolean checkAdapterLoad() {
        return adapterCanLoad();
    }

    public void createListener(T tAdapterSuyiADListener){}

    /**
     * 交由各个中介实现
     */
    public void requestAd(){}

    /**
     * 广告数据加载成功后，由各个中介调用{@link #callSuccess()}方法返回给用户
     */
    public void notifyReceive(){}


    /**
     * 并行竞价
     */
    @Override
    public final void parallelLoad(ADSuyiPreLoadParams preLoadParams, String appId, ADSuyiParallelCallback callback) {
        this.mADSSPAd = (R) preLoadParams.getSuyiAd();
        this.adapterParams = preLoadParams.getAdapterParams();
        // Set before the listener and request so that isParallel is already true when the
        // adapter's answer arrives.
        this.parallelCallback = callback;
        initParallelListener((T) preLoadParams.getListener());
        requestAd();
    }

    @Override
    public boolean checkAdapterParallelLoad() {
        return adapterCanLoad();
    }

    public void initParallelListener(T tAdapterSuyiADListener){}

    /**
     * 得到广告位ID
     */
    public final String getPosId() {
        // Stays null until adapterParams holds a platform slot; once cached, the value survives
        // release clearing adapterParams.
        if(TextUtils.isEmpty(posId) && adapterParams != null && adapterParams.getPlatformPosId() != null){
            this.posId = adapterParams.getPlatformPosId().getPlatformPosId();
        }
        return posId;
    }

    /**
     * 得到接入中介的名称
     */
    public final String getPosName() {
        if(TextUtils.isEmpty(posName) && adapterParams != null && adapterParams.getPlatform() != null){
            this.posName = adapterParams.getPlatform().getPlatform();
        }
        return posName;
    }

    /**
     * 是否广告竞价体系
     */
    public final boolean isBid(){
       return bidCallback != null;
    }

    /**
     * 是否广告预加载
     */
    public final boolean isParallel(){
        return parallelCallback != null;
    }

    public final void setEcpmYuan(double ecpmYuan) {
        this.ecpmYuan = ecpmYuan;
    }

    /**
     * 是否满足可请求广告数据条件
     */
    public boolean adapterCanLoad(){
        // Shared answer for all three check methods, so overriding it gates plain, bid and
        // parallel loads alike.
        return true;
    }

    /**
     * 由各个中介的adapter开发者调：
     * <br>
     * 广告加载平台方入口<br>
     */
    public void adapterLoadAd(Context adaperContext, String platformPosId, ADExtraData adExtraData){

    }

    /**
     * 竞价结果回调，由各个中介的adapter实现
     */
    public void adapterBiddingResult(int result,ArrayList<Double> prices){}

    /**
     * 由各个中介的adapter开发者调用
     * 释放资源
     */
    public void adapterRelease(){
    }

    /**
     * 释放资源
     */
    @Override
    public void release(){
        // mADSSPAd, info and ecpmYuan are left set; the subclass release methods shown free info
        // before calling here.
        bidCallback = null;
        parallelCallback = null;
        adapterParams = null;
        adListener = null;
    }
}
