package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiInnerNoticeAdListener;
import cn.zalretro.adsuyi.presenter2.InnerNoticeAdPresenter;

/**
 * An in-app notice: loaded for a position, shown over the activity when the app shows the received
 * notice.
 */
public class ADSuyiInnerNoticeAd extends ADSuyiAd<ADSuyiInnerNoticeAdListener> {
    InnerNoticeAdPresenter presenter;

    public ADSuyiInnerNoticeAd(Activity activity) {
        super(activity);
    }

    /**
     * Loads a notice for the position once the SDK has the app's ad configuration; a position the
     * SDK has no configuration for fails with -20101.
     */
    public void loadAd(final String posId) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new InnerNoticeAdPresenter(ADSuyiInnerNoticeAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, 1);
        });
    }
}
