package cn.zalretro.adsuyi.core.record;

import cn.zalretro.adsuyi.presenter.AdRecord;

/**
 * The record of a video ad: video cached, completed and error each reach the app once.
 */
public class VodAdRecord extends AdRecord {

    public boolean videoCached;
    public boolean videoCompleted;
    public boolean videoError;

    public boolean isVideoCached() {
        return videoCached;
    }

    public void setVideoCached(boolean videoCached) {
        this.videoCached = videoCached;
    }

    public boolean isVideoCompleted() {
        return videoCompleted;
    }

    public void setVideoCompleted(boolean videoCompleted) {
        this.videoCompleted = videoCompleted;
    }

    public boolean isVideoError() {
        return videoError;
    }

    public void setVideoError(boolean videoError) {
        this.videoError = videoError;
    }
}
