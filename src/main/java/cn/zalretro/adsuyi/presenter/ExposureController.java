package cn.zalretro.adsuyi.presenter;

/**
 * Knows whether the presenter's ad has been received, for a format that checks its exposure.
 */
public class ExposureController {

    public boolean loaded;

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
