package cn.zalretro.adsuyi.adapter.ksad.manager;

import com.kwad.sdk.api.KsInitCallback;

class StartCallbackWrapper implements KsInitCallback {

    public final KsadInitManager manager;
    public final KsInitCallback callback;

    public StartCallbackWrapper(KsadInitManager manager, KsInitCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String msg) {
        if (callback != null) {
            callback.onFail(code, msg);
        }
    }

    @Override
    public void onSuccess() {
        // The flag is set before forwarding, even with a null callback, so later load requests
        // succeed at once.
        manager.initSucceeded = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
