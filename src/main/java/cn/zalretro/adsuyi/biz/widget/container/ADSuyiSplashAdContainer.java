package cn.zalretro.adsuyi.biz.widget.container;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

/**
 * The SDK's view that a splash ad is shown in, inside the container the app gave; it keeps the
 * splash listener of the load and the app's own skip view, if one is set.
 */
public class ADSuyiSplashAdContainer extends FrameLayout {

    public ADSuyiSplashAdListener splashAdListener;
    public View skipView;

    public ADSuyiSplashAdContainer(Context context) {
        super(context);
    }

    public void setSplashAdListener(ADSuyiSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    public ADSuyiSplashAdListener getSplashAdListener() {
        return splashAdListener;
    }

    public boolean isSetSkipView() {
        return skipView != null;
    }
}
