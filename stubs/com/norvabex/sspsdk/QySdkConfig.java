// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): the SDK's start settings.
package com.norvabex.sspsdk;

public final class QySdkConfig {

    public final String appId;
    public final String appName;
    public final boolean debug;
    public final QyCustomMade customMade;

    QySdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.debug = builder.debug;
        this.customMade = builder.customMade;
    }

    public static Builder newAdConfig() {
        return new Builder();
    }

    public static final class Builder {
        String appId;
        String appName;
        boolean debug;
        QyCustomMade customMade;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder qyCustomMade(QyCustomMade customMade) {
            this.customMade = customMade;
            return this;
        }

        public QySdkConfig build() {
            return new QySdkConfig(this);
        }
    }
}
