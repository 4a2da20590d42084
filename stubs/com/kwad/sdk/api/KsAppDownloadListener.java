// Stand-in for the ksad ad SDK (com.kwad.sdk): a download ad's progress (the stand-in's ads download nothing).
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}
