package cn.zalretro.adsuyi.core.record;

import cn.zalretro.adsuyi.core.model.SkippableAdInfo;

/**
 * The record of an ad that tells when it is ready to show: ready reaches the app once.
 */
public class ReadyAdRecord extends SkippableAdInfo {

    public boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
