// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): the ads of one answer and their type.
package com.norvabex.sspsdk.ad.data;

import java.util.List;

public final class AdResponse {

    private final int adType;
    private final List<Ad> ads;

    public AdResponse(int adType, List<Ad> ads) {
        this.adType = adType;
        this.ads = ads;
    }

    public List<Ad> getAds() {
        return ads;
    }

    public int getAdType() {
        return adType;
    }
}
