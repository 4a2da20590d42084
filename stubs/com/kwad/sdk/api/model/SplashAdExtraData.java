// Stand-in for the ksad ad SDK (com.kwad.sdk): splash options (the placeholder has no shake or rotate).
package com.kwad.sdk.api.model;

public class SplashAdExtraData {

    public void setDisableShakeStatus(boolean disable) {
    }

    public void setDisableRotateStatus(boolean disable) {
    }
}
