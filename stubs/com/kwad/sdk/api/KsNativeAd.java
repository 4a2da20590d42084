// Stand-in for the ksad ad SDK (com.kwad.sdk): a native (self-render) ad: a picture ad opening a page
// (no download, no video, no images), its name and description "AD"; the views handed to
// registerViewForInteraction report show when the container is attached and click when tapped.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class KsNativeAd extends KsAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    KsNativeAd(long posId, int price) {
        super(posId, price);
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public KsImage getVideoCoverImage() {
        return null;
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getProductName() {
        return "AD";
    }

    public String getAppName() {
        return "AD";
    }

    public String getAdDescription() {
        return "AD";
    }

    public String getActionDescription() {
        return "查看详情";
    }

    public String getCorporationName() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public String getPermissionInfoUrl() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getIntroductionInfoUrl() {
        return null;
    }

    public long getAppPackageSize() {
        return 0;
    }

    /**
     * 2: opens a page (1 would be a download).
     */
    public int getInteractionType() {
        return 2;
    }

    /**
     * 2: a picture (1 would be a video).
     */
    public int getMaterialType() {
        return 2;
    }

    /**
     * Ignores the listener: this stub's ads download nothing, so no progress is ever reported,
     * whereas the SDK reports a download ad's progress to it.
     */
    public void setDownloadListener(KsAppDownloadListener listener) {
    }

    /**
     * Ignores the listener too: no video plays here, since the material is a picture, while the
     * SDK reports a video ad's playback to it.
     */
    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return placeholder(context, Color.BLACK, null, null);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        register(container, clickViews, listener);
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                           AdInteractionListener listener) {
        register(container, clickViews.keySet(), listener);
    }

    private void register(ViewGroup container, Collection<View> clickViews, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        onAttached(container, () -> listener.onAdShow(this));
    }
}
