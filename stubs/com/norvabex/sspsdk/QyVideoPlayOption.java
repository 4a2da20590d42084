// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): when a native ad's video may play.
package com.norvabex.sspsdk;

public enum QyVideoPlayOption {
    WIFI
}
