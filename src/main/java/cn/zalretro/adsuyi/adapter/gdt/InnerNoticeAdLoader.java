/*
 * Shows a single native ad inside a NoticeDialog. adapterLoadAd asks NativeUnifiedAD for one ad,
 * with an InnerNoticeAdListener bound to this loader. adapterShow builds the dialog from
 * nativeAdData, wires the close and ad-event listeners, shows it, and fills in image, title and
 * description. adapterRelease and dismissDialog both dismiss and drop the dialog.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInnerNoticeLoader;
import cn.zalretro.adsuyi.adapter.gdt.widget.NoticeDialog;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class InnerNoticeAdLoader extends ADInnerNoticeLoader {

    public NativeUnifiedADData nativeAdData;
    //弹窗
    public NoticeDialog noticeDialog;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, adapterId, new InnerNoticeAdListener(this));
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public void adapterShow(Activity activity) {
        noticeDialog = new NoticeDialog(activity, nativeAdData);
        noticeDialog.setCloseListener(new NoticeDialogCloseListener(this));
        nativeAdData.setNativeAdEventListener(new NativeAdEventListener(this));
        noticeDialog.show();
        noticeDialog.bindData(nativeAdData.getImgUrl(), nativeAdData.getTitle(), nativeAdData.getDesc());
    }

    @Override
    public void adapterRelease() {
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
    }

    /**
     * Nulling the field after dismissing means a later call, or adapterRelease, finds nothing to
     * dismiss.
     */
    public static void dismissDialog(InnerNoticeAdLoader loader) {
        if (loader.noticeDialog != null) {
            loader.noticeDialog.dismiss();
            loader.noticeDialog = null;
        }
    }

}
