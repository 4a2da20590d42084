// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): the layout of a template (banner) ad; taken and not used.
package com.norvabex.sspsdk;

public enum QyBannerStyle {
    QYBANNER_TITLEBELOW
}
