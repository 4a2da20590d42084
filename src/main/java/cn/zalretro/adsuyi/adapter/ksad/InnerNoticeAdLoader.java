/*
 * Shows a Ks native ad as an in-app notice dialog. adapterLoadAd stores the slot id and starts SDK
 * init when needed, after which fetchAd requests one native ad through InnerNoticeLoadListener.
 * adapterShow builds a dialog on the given activity and renders the first valid image, the app
 * name, the description and a call-to-action label taken from nativeAd. It then registers the
 * dialog's views for clicks and shows it. adapterRelease dismisses the dialog.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInnerNoticeLoader;
import cn.zalretro.adsuyi.ad.widget.dialog.ADSuyiInnerNoticeThirdPartyAdDialog2;
import cn.zalretro.adsuyi.ad.widget.notice.ADSuyiNoticeAdContainer2;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.adapter.ksad.util.KsadSlotIdParser;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class InnerNoticeAdLoader extends ADInnerNoticeLoader implements KsInitCallback {

    /**
     * 是否初始化完成
     */
    public boolean initialized;
    /**
     * 当前的广告位
     */
    public String adPosId;

    /**
     * Not assigned in this class, yet adapterShow reads it without a null check, so a load must
     * have filled it before show.
     */
    public KsNativeAd nativeAd;
    public ADSuyiInnerNoticeThirdPartyAdDialog2 noticeDialog;
    public ADSuyiNoticeAdContainer2 noticeContainer;



    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData extraThirdData) {
        this.adPosId = posId;
        if (initialized) {
            fetchAd();
        } else {
            KsadInitManager.getInstance().resetAppId();
            KsadInitManager.getInstance().startSdk(this);
        }
    }

    @Override
    public void adapterShow(Activity activity) {
        noticeDialog = new ADSuyiInnerNoticeThirdPartyAdDialog2(activity);
        noticeContainer = noticeDialog.getNoticeAdContainer();
        // The listener is attached before render and show so that it is in place for the whole
        // life of the dialog.
        noticeDialog.setNotificationListener(new InnerNoticeInteractionListener(this));
        // 处理图片url
        List<String> urlList = new ArrayList<>();
        List<KsImage> imageList = nativeAd.getImageList();
        // Null or invalid images are skipped. Only the first remaining URL is used, and an empty
        // string is passed when none is left.
        for (int i=0; i<imageList.size(); i++) {
            KsImage image = imageList.get(i);
            if (image == null || !image.isValid()) {
                continue;
            }
            urlList.add(image.getImageUrl());
        }

        String imageUrl = urlList.size() > 0 ? urlList.get(0) : "";
        String title = nativeAd.getAppName();
        String content = nativeAd.getAdDescription();
        int logo = cn.zalretro.adsuyi.adapter.kuaishou.R.drawable.adsuyi_kuaishou_platform_icon;
        // Interaction type 1 gets the download label; every other type gets the view-details
        // label.
        String clickContent = nativeAd.getInteractionType() == 1 ? "立即下载" : "查看详情";
        noticeDialog.render(imageUrl, title, content, logo, clickContent);
        // Click registration depends on the dialog supplying a container; without one the dialog
        // is still shown but no views are registered with the ad.
        if (noticeContainer != null) {
            ArrayList<View> clickViewList = new ArrayList<>();
            if (!noticeDialog.getClickViewList().isEmpty()) {
                clickViewList.addAll(noticeDialog.getClickViewList());
            }
            // The container is always added after the dialog's own click views, so a tap anywhere
            // on it is registered with the ad.
            clickViewList.add(noticeContainer);
            nativeAd.registerViewForInteraction(noticeContainer, clickViewList, new InnerNoticeClickListener(this));
        }
        noticeDialog.show();
    }

    @Override
    public void adapterRelease() {
        // Only the dialog is dismissed and dropped; nativeAd and noticeContainer are left as they
        // are.
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
    }

    /**
     * 请求广告
     */
    public final void fetchAd(){
        long posId = KsadSlotIdParser.parse(adPosId);
        // A slot id that parses to 0 fails with -1; no extra data is checked because none is
        // stored.
        if (posId == 0) {
            callFailed(-1, "广告位ID解析失败");
            return;
        }
        KsScene scene = new KsScene.Builder(posId)
                .adNum(1)
                .build();

        KsAdSDK.getLoadManager().loadNativeAd(scene, new InnerNoticeLoadListener(this));
    }

    @Override
    public void onSuccess() {
        if (!initialized) {
            initialized = true;
            fetchAd();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        callFailed(code, msg);
    }
}
