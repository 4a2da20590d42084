package cn.zalretro.adsuyi.ad.adapter.bean;

import cn.zalretro.adsuyi.ad.adapter.listener.ADNativeListener;

/**
 * A template (express) native ad: the platform renders it; the adapter fills in render and
 * getNativeExpressAdView and tells how the rendering went.
 */
public class ADNativeExpressInfo<T> extends ADBaseNativeInfo<T> {

    public ADNativeExpressInfo(T adInfo) {
        super(adInfo);
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    /**
     * 由各个中介的adapter调用：模板渲染成功
     */
    public void callRenderSuccess() {
        if (adListener instanceof ADNativeListener) {
            ((ADNativeListener) adListener).onRenderSuccess(this);
        }
    }
}
