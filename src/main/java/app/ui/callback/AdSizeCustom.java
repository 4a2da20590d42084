/*
 * An ad size type whose width and height are passed unchanged to the SDK's size constructor.
 */
package app.ui.callback;

import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;

public final class AdSizeCustom extends ADSuyiAdSize {
    public AdSizeCustom(int width, int height) {
        super(width, height);
    }
}
