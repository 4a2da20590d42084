package cn.zalretro.adsuyi.ad.adapter.bean;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.listener.ADBaseListener;
import cn.zalretro.adsuyi.ad.adapter.listener.ADDrawVodListener;
import cn.zalretro.adsuyi.ad.adapter.listener.ADNativeListener;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.bid.ADSuyiBidAdapterCallback;
import cn.zalretro.adsuyi.common.util.PriceUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import java.util.ArrayList;

/**
 * One ad of a list a native or draw loader received, wrapping the platform's ad object. The loader
 * gives it its source, listener and position (ADNativeLoader/ADDrawVodLoader.callSuccess); the
 * adapter reports the ad's expose, click and close through the call methods. What the app calls to
 * show it does nothing here: ADNativeInfo (self-render), ADNativeExpressInfo (template) and the
 * adapters' infos fill it in.
 */
public class ADBaseNativeInfo<T> extends ADBaseInfo implements ADSuyiNativeAdInfo {

    public T adInfo;
    public ADBaseListener adListener;
    public String posName;
    public String posId;
    /**
     * The platform's price of the ad, in fen.
     */
    public int ecpm;
    public ADSuyiBidAdapterCallback bidCallback;

    public ADBaseNativeInfo(T adInfo) {
        super(null);
        this.adInfo = adInfo;
    }

    public T getAdInfo() {
        return adInfo;
    }

    public void setAdapterParams(ADSuyiAdapterParams adapterParams) {
        this.adapterParams = adapterParams;
    }

    public void setAdListener(ADBaseListener adListener) {
        this.adListener = adListener;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    /**
     * In bidding the loader hands each info its callback (callSuccess of the native and draw
     * loaders): the info bids with its own price and hears the result in adapterBiddingResult.
     */
    public void setBidCallback(ADSuyiBidAdapterCallback bidCallback) {
        this.bidCallback = bidCallback;
        if (bidCallback != null) {
            setBidECPMYuan(PriceUtil.toYuan(ecpm));
            bidCallback.onSuccess(new NativeInfoBidResponse(this));
        }
    }

    public void callExpose() {
        if (adListener != null) {
            adListener.onAdExpose(this);
        }
    }

    public void callClick() {
        if (adListener != null) {
            adListener.onAdClick(this);
        }
    }

    public void callClose() {
        if (adListener != null) {
            adListener.onAdClose(this);
        }
    }

    public void callVideoStart() {
        ADSuyiLogUtil.d(posName + " video start: " + posId);
    }

    public void callVideoPause() {
        ADSuyiLogUtil.d(posName + " video pause: " + posId);
    }

    public void callVideoFinish() {
        ADSuyiLogUtil.d(posName + " video finish: " + posId);
    }

    /**
     * A video that cannot play is the ad's render failure.
     */
    public void callVideoError(int code, String msg) {
        callRenderFailed(code, msg);
    }

    /**
     * 由各个中介的adapter调用：渲染失败（展示者只告诉应用一次）
     */
    public void callRenderFailed(int code, String msg) {
        if (adListener instanceof ADNativeListener) {
            ((ADNativeListener) adListener).onRenderFailed(this, code, msg);
        } else if (adListener instanceof ADDrawVodListener) {
            ((ADDrawVodListener) adListener).onRenderFailed(this, code, msg);
        }
    }

    /**
     * 竞价结果回调，由各个中介的adapter实现
     */
    public void adapterBiddingResult(int result, ArrayList<Double> prices) {
    }

    /**
     * 由各个中介的adapter实现：释放渠道广告对象
     */
    public void releaseAdapter() {
    }

    @Override
    public void release() {
        releaseAdapter();
        super.release();
        adListener = null;
        bidCallback = null;
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public void render(ViewGroup container) {
    }

    @Override
    public View getNativeExpressAdView(ViewGroup container) {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getCtaText() {
        return null;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public View getMediaView(ViewGroup container) {
        return null;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, View... clickViews) {
    }

    @Override
    public void registerCloseView(View closeView) {
    }
}
