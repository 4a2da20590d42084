// Stand-in for the ksad ad SDK (com.kwad.sdk): the answer to init and start.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
