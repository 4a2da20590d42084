package cn.zalretro.adsuyi.config;

/**
 * What the app tells the SDK at init: its app id, what the SDK and the ad platforms may use on the
 * device, debug mode and the app's own device information. Built with {@link Builder}; every
 * permission is off unless the app turns it on.
 */
public class ADSuyiInitConfig {

    private final String appId;
    private final boolean canUseOaid;
    private final boolean canUseWifiState;
    private final boolean canUseLocation;
    private final boolean canUsePhoneState;
    private final boolean debug;
    private final CustomDeviceInfoController customDeviceInfoController;

    private ADSuyiInitConfig(Builder builder) {
        this.appId = builder.appId;
        this.canUseOaid = builder.canUseOaid;
        this.canUseWifiState = builder.canUseWifiState;
        this.canUseLocation = builder.canUseLocation;
        this.canUsePhoneState = builder.canUsePhoneState;
        this.debug = builder.debug;
        this.customDeviceInfoController = builder.customDeviceInfoController;
    }

    /**
     * The app's id on the mediation platform; the ad configuration is fetched for it.
     */
    public String getAppId() {
        return appId;
    }

    public boolean isCanUseOaid() {
        return canUseOaid;
    }

    public boolean isCanUseWifiState() {
        return canUseWifiState;
    }

    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    /**
     * The app cannot allow it (the builder has no switch for it), so it is false.
     */
    public boolean isCanUseReadWriteExternal() {
        return false;
    }

    /**
     * The app cannot allow it (the builder has no switch for it), so it is false.
     */
    public boolean isCanReadInstallList() {
        return false;
    }

    /**
     * The app cannot declare several processes (the builder has no switch for it), so it is false.
     */
    public boolean isMultiprocess() {
        return false;
    }

    public boolean isDebug() {
        return debug;
    }

    public CustomDeviceInfoController getCustomDeviceInfoController() {
        return customDeviceInfoController;
    }

    public static class Builder {

        private String appId;
        private boolean canUseOaid;
        private boolean canUseWifiState;
        private boolean canUseLocation;
        private boolean canUsePhoneState;
        private boolean debug;
        private CustomDeviceInfoController customDeviceInfoController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder isCanUseOaid(boolean canUseOaid) {
            this.canUseOaid = canUseOaid;
            return this;
        }

        public Builder isCanUseWifiState(boolean canUseWifiState) {
            this.canUseWifiState = canUseWifiState;
            return this;
        }

        public Builder isCanUseLocation(boolean canUseLocation) {
            this.canUseLocation = canUseLocation;
            return this;
        }

        public Builder isCanUsePhoneState(boolean canUsePhoneState) {
            this.canUsePhoneState = canUsePhoneState;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCustomDeviceInfoController(CustomDeviceInfoController controller) {
            this.customDeviceInfoController = controller;
            return this;
        }

        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig(this);
        }
    }
}
