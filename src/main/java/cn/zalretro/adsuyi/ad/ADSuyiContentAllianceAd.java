package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiContentAllianceAdListener;

/**
 * A content-alliance ad (a platform's content pages); no bundled platform serves one.
 */
public class ADSuyiContentAllianceAd extends ADSuyiAd<ADSuyiContentAllianceAdListener> {

    public ADSuyiContentAllianceAd(Activity activity) {
        super(activity);
    }
}
