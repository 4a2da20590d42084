package cn.zalretro.adsuyi.ad.widget.dialog;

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
import cn.zalretro.adsuyi.R;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNoticeListener2;
import cn.zalretro.adsuyi.ad.widget.notice.ADSuyiNoticeAdContainer2;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's in-app notice for a platform's native ad: a bar at the top of the screen with the ad's
 * picture, title, text, a click button and the platform's logo, inside a notice container.
 */
public class ADSuyiInnerNoticeThirdPartyAdDialog2 extends Dialog {

    public final ADSuyiNoticeAdContainer2 noticeAdContainer;
    public final ImageView imageView;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView clickView;

    public ADSuyiInnerNoticeThirdPartyAdDialog2(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.adsuyi_inner_notice_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        noticeAdContainer = findViewById(R.id.adsuyi_notice_container);
        imageView = findViewById(R.id.adsuyi_notice_image);
        logoView = findViewById(R.id.adsuyi_notice_logo);
        titleView = findViewById(R.id.adsuyi_notice_title);
        contentView = findViewById(R.id.adsuyi_notice_content);
        clickView = findViewById(R.id.adsuyi_notice_click);
    }

    public ADSuyiNoticeAdContainer2 getNoticeAdContainer() {
        return noticeAdContainer;
    }

    public void setNotificationListener(ADSuyiNoticeListener2 listener) {
        noticeAdContainer.setNotificationListener(listener);
    }

    /**
     * Fills the notice; an empty image url leaves the picture out.
     */
    public void render(String imageUrl, String title, String content, int logoRes, String clickText) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ADSuyiSdk.getInstance().getImageLoader().loadImage(getContext(), imageUrl, imageView);
        }
        titleView.setText(title);
        contentView.setText(content);
        logoView.setImageResource(logoRes);
        clickView.setText(clickText);
    }

    /**
     * The views a tap on which counts as a click on the ad.
     */
    public List<View> getClickViewList() {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickView);
        return clickViews;
    }
}
