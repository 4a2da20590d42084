// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): gives the ad loader.
package com.norvabex.sspsdk;

import android.content.Context;

public final class QyClient {

    public IQYNative createAdNative(Context context) {
        return new IQYNative(context);
    }
}
