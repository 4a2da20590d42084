// Stand-in for the ksad ad SDK (com.kwad.sdk): why a bid ad was not shown.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
