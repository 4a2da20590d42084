package cn.zalretro.adsuyi.adapter.ksad.info;

import android.view.View;

import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseNativeInfo;

/**
 * Any click on the close view (the feed close icon, or the view the app registered as a native
 * ad's close view) closes the owner ad.
 */
class CloseClickListener implements View.OnClickListener {

    public final ADBaseNativeInfo owner;

    public CloseClickListener(ADBaseNativeInfo owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.callClose();
    }
}
