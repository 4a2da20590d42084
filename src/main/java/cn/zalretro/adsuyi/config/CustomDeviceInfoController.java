package cn.zalretro.adsuyi.config;

/**
 * Lets the app hand the SDK device identifiers it obtained itself. Subclass it and override the
 * getters; the defaults give nothing.
 */
public abstract class CustomDeviceInfoController {

    public CustomDeviceInfoController() {
    }

    /**
     * The device's OAID, or null when the app has none to give.
     */
    public String getOaid() {
        return null;
    }
}
