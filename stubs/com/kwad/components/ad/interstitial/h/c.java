// Stand-in for the ksad ad SDK (com.kwad.sdk): its interstitial's view, holding the dialog.
package com.kwad.components.ad.interstitial.h;

import android.content.Context;
import android.widget.FrameLayout;

import com.kwad.components.ad.interstitial.d_2;

public class c extends FrameLayout {

    private d_2 iF;

    public c(Context context) {
        super(context);
    }
}
