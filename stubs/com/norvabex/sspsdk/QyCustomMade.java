// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): what the app lets the SDK use.
package com.norvabex.sspsdk;

public class QyCustomMade {

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}
