// Stand-in for the ksad ad SDK (com.kwad.sdk): its interstitial's own dialog.
package com.kwad.components.ad.interstitial;

public class d_2 {

    public void dismiss() {
    }
}
