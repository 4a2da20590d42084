/*
 * A KsInitCallback that ignores both results; KsadInitManager.init passes it as the SDK's start
 * callback.
 */
package cn.zalretro.adsuyi.adapter.ksad.manager;

import com.kwad.sdk.api.KsInitCallback;

class EmptyInitCallback implements KsInitCallback {
    public EmptyInitCallback() {
    }

    @Override
    public void onFail(int code, String msg) {
    }

    @Override
    public void onSuccess() {
    }
}
