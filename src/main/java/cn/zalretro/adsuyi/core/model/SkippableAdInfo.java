package cn.zalretro.adsuyi.core.model;

import cn.zalretro.adsuyi.presenter.AdRecord;

/**
 * The record of an ad that can be skipped: skip reaches the app once.
 */
public class SkippableAdInfo extends AdRecord {

    public boolean skipped;

    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }
}
