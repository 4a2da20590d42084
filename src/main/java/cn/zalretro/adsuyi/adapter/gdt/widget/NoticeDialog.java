/*
 * Builds its content in the constructor: the layout is inflated into an SDK ad container that
 * becomes the dialog's content, and the window is pinned to the top at full width and wrapped
 * height. The caller then sets the close listener and calls bindData, which fills the image, title
 * and description and binds the ad with the whole content view as its click view.
 */
package cn.zalretro.adsuyi.adapter.gdt.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.adapter.gdt.R;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;

/**
 * 广点通 应用内通知弹窗：屏幕顶部的一条，图片、标题、描述和关闭按钮，放在 SDK 的广告容器中；点按内容即点击广告
 */
public class NoticeDialog extends Dialog {

    public final NativeUnifiedADData adData;
    public final NativeAdContainer adContainer;
    public final View contentView;

    public NoticeDialog(Activity activity, NativeUnifiedADData adData) {
        super(activity);
        this.adData = adData;
        // Must come before setContentView, as Android rejects feature requests once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        adContainer = new NativeAdContainer(activity);
        // Inflated with the ad container as parent for layout params but not attached, then added
        // by hand, so the content is the container's only child.
        contentView = getLayoutInflater().inflate(R.layout.adsuyi_gdt_notice_dialog, adContainer, false);
        adContainer.addView(contentView);
        setContentView(adContainer);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            // Set after setContentView so the top strip spans the window width and is as tall as
            // its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        // Only the close button gets this listener; the rest of the content is the ad's click
        // view.
        findViewById(R.id.adsuyi_gdt_notice_close).setOnClickListener(closeListener);
    }

    /**
     * Fills the notice (an empty image url leaves the picture out) and binds the ad to it.
     */
    public void bindData(String imageUrl, String title, String desc) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ADSuyiSdk.getInstance().getImageLoader().loadImage(getContext(), imageUrl, (ImageView) findViewById(R.id.adsuyi_gdt_notice_image));
        }
        ((TextView) findViewById(R.id.adsuyi_gdt_notice_title)).setText(title);
        ((TextView) findViewById(R.id.adsuyi_gdt_notice_desc)).setText(desc);
        // Binding runs after the image, title and description are set, with the whole content view
        // as the single click view.
        adData.bindAdToView(adContainer, Collections.singletonList(contentView));
    }
}
