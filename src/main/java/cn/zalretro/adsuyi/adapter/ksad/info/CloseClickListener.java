package cn.zalretro.adsuyi.adapter.ksad.info;

import android.view.View;

/**
 * Any click on the feed close icon closes the owner ad.
 */
class CloseClickListener implements View.OnClickListener {

    public final KsFeedExpressInfo owner;

    public CloseClickListener(KsFeedExpressInfo owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.callClose();
    }
}
