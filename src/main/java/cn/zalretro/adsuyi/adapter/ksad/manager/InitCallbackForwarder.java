/*
 * Receives the Kuaishou SDK's init result, logs it, and passes it to the manager's ADSuyiIniter as
 * callInitFailed or callInitSuccess. The initer is read when the callback fires, not when this
 * object is built, so a later setADSuyiIniter still takes effect; without one the result is only
 * logged.
 */
package cn.zalretro.adsuyi.adapter.ksad.manager;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.kwad.sdk.api.KsInitCallback;

class InitCallbackForwarder implements KsInitCallback {
    public final KsadInitManager manager;

    public InitCallbackForwarder(KsadInitManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFail(int code, String msg) {
        ADSuyiLogUtil.d("ksadadapter init fail code: " + code + " msg: " + msg);
        if (manager.adsuyiIniter != null) {
            manager.adsuyiIniter.callInitFailed();
        }
    }

    @Override
    public void onSuccess() {
        ADSuyiLogUtil.d("ksadadapter init success");
        if (manager.adsuyiIniter != null) {
            manager.adsuyiIniter.callInitSuccess();
        }
    }
}
