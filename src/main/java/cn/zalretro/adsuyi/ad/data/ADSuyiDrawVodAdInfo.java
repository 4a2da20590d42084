package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

/**
 * One ad of a draw video list: the app adds getMediaView to its container and calls render.
 */
public interface ADSuyiDrawVodAdInfo extends ADSuyiAdInfo {

    void render(ViewGroup container);

    View getMediaView(ViewGroup container);
}
