package cn.zalretro.adsuyi.biz.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/**
 * The SDK's view an ad is shown in; release() takes the ad's views out.
 */
public class BaseAdContainer extends FrameLayout {

    public BaseAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener that hears this container's ad; a container kind that keeps one returns it.
     */
    public ADSuyiAdListener getNotificationListener() {
        return null;
    }

    public void release() {
        removeAllViews();
    }
}
