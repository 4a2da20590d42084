package cn.zalretro.adsuyi.adapter.ksad.info;

import android.view.View;

/**
 * Any click on the view the app registered as the close view closes the owner ad.
 */
class CloseViewClickListener implements View.OnClickListener {

    public final KsNativeInfo owner;

    public CloseViewClickListener(KsNativeInfo owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.callClose();
    }
}
