/*
 * Keeps one process-wide slot for a ksad custom controller. The field is public and has no setter,
 * so it is set by direct assignment; until then hasCustomController is false and
 * getCustomController returns null.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsCustomController;

/**
 * Holds the ksad custom controller the developer gives; without one the SDK starts with
 * DefaultKsCustomController.
 */
public class KsCustomControllerProvider {

    public static KsCustomControllerProvider instance;
    public KsCustomController customController;

    /**
     * Creates the instance on the first call and checks again under the class lock, so two racing
     * callers still create only one.
     */
    public static KsCustomControllerProvider getInstance() {
        if (instance == null) {
            synchronized (KsCustomControllerProvider.class) {
                if (instance == null) {
                    instance = new KsCustomControllerProvider();
                }
            }
        }
        return instance;
    }

    public boolean hasCustomController() {
        return customController != null;
    }

    public KsCustomController getCustomController() {
        return customController;
    }
}
