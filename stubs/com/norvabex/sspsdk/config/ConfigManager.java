// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): the SDK's server-given settings; the stand-in
// fetches none, so each is null.
package com.norvabex.sspsdk.config;

public final class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    public String getOtp() {
        return null;
    }

    public String getHmv() {
        return null;
    }

    public String getHmpm() {
        return null;
    }
}
