/*
 * Subclasses the ad SDK's extra-params builder without adding anything, so it inherits all of that
 * builder's methods.
 */
package app.ui.callback;

import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;

public final class AdExtraParamsBuilder extends ADSuyiExtraParams.Builder {
}
