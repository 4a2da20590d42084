package cn.zalretro.adsuyi.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the SDK.
 */
public final class ADSuyiViewUtil {

    private ADSuyiViewUtil() {
    }

    public static void removeSelfFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Puts the ad view into the container, out of any parent it had.
     */
    public static void addAdViewToAdContainer(ViewGroup container, View adView) {
        addAdViewToAdContainer(container, adView, new ViewGroup.LayoutParams(-1, -2));
    }

    public static void addAdViewToAdContainer(ViewGroup container, View adView, ViewGroup.LayoutParams params) {
        if (container != null && adView != null) {
            removeSelfFromParent(adView);
            container.addView(adView, params);
        }
    }

    /**
     * Takes off the click and touch listeners an earlier ad set on the container and the given
     * views, before a new ad registers its own.
     */
    public static void releaseClickTouchListener(ViewGroup container, View... views) {
        releaseListeners(container);
        if (views != null) {
            for (View view : views) {
                releaseListeners(view);
            }
        }
    }

    private static void releaseListeners(View view) {
        if (view != null) {
            view.setOnClickListener(null);
            view.setOnTouchListener(null);
        }
    }
}
