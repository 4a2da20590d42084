/*
 * Mirrors the SDK's app download events into KsNativeInfo.downloadState using that field's codes:
 * idle 1, in progress 2, finished 3, installed 4. Start and failure events leave the state as it
 * was.
 */
package cn.zalretro.adsuyi.adapter.ksad.info;

import com.kwad.sdk.api.KsAppDownloadListener;

class DownloadStateListener implements KsAppDownloadListener {

    public final KsNativeInfo owner;

    public DownloadStateListener(KsNativeInfo owner) {
        this.owner = owner;
    }

    @Override
    public void onIdle() {
        owner.downloadState = 1;
    }

    @Override
    public void onDownloadStarted() {
    }

    @Override
    public void onProgressUpdate(int curBytes) {
        // Any progress tick marks the download as running.
        owner.downloadState = 2;
    }

    @Override
    public void onDownloadFinished() {
        owner.downloadState = 3;
    }

    @Override
    public void onDownloadFailed() {
    }

    @Override
    public void onInstalled() {
        owner.downloadState = 4;
    }

}
