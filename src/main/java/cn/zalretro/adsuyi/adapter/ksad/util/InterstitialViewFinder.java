/*
 * Scans a list of views for the first ViewGroup whose class name contains the given SDK class
 * path, and reads that view's iF field by reflection. Null or empty input and any view without a
 * match fall through to null, and so does any exception, after its stack trace is printed.
 */
package cn.zalretro.adsuyi.adapter.ksad.util;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.ad.interstitial.d_2;
import com.kwad.components.ad.interstitial.h.c;

import java.lang.reflect.Field;
import java.util.List;

public class InterstitialViewFinder {

    /**
     * 通过反射从快手插屏视图中读取 iF 字段的对象
     *
     * @return 找到的对象，找不到时返回 null
     */
    @Deprecated
    public static d_2 findInterstitialPresenter(List<View> viewList) {
        if (viewList == null || viewList.size() == 0) return null;
        try {
            d_2 interstitialPresenter;
            for (View view : viewList) {
                // A substring match on the name also accepts classes whose names only contain this
                // path, and the cast below throws if such a view is not a c, which the catch turns
                // into null.
                if (view.getClass().getName().contains("com.kwad.components.ad.interstitial.h.c")
                        && view instanceof ViewGroup) {
                    c interstitialView = (c) view;
                    // getDeclaredField looks up the field on c itself, and setAccessible lets it
                    // be read even when it is not public.
                    Field iF = c.class.getDeclaredField("iF");
                    iF.setAccessible(true);
                    interstitialPresenter = (d_2) iF.get(interstitialView);
                    return interstitialPresenter;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
