/*
 * Builds a banner view by inflating a left-picture template into this FrameLayout and keeping
 * references to its picture, video, content, title and close views. The constructor sizes the
 * media area from the given height and records the views that should take ad clicks. After that,
 * bindContent fills in the image and title. The getters and setCloseListener hand those parts to
 * whatever renders the ad and registers its clicks.
 */
package cn.zalretro.adsuyi.adapter.iqy.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;
import cn.zalretro.adsuyi.adapter.iqy.R;

import java.util.ArrayList;
import java.util.List;

public class IqyBannerView extends FrameLayout {
    public ViewGroup rootView;

    public ImageView picView;

    public FrameLayout videoContainer;

    public LinearLayout contentContainer;

    public TextView titleView;

    public ImageView closeView;

    /**
     * Raw list that the constructor fills with the content container, video container, picture and
     * title, in that order; the close view is not in it.
     */
    public ArrayList clickViews;
    public IqyBannerView(Context context, int width, int height) {
        super(context);
        //加载布局
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated against this parent with attachToRoot false, so it gets
        // FrameLayout layout params but is only attached by the addView call at the end of the
        // constructor.
        rootView = (ViewGroup) inflater.inflate(R.layout.adsuyi_iqy_banner_template_style_left_pic, this, false);
        picView = rootView.findViewById(R.id.adsuyi_iqy_banner_iv_pic);
        videoContainer = rootView.findViewById(R.id.adsuyi_iqy_banner_fl_video);
        contentContainer = rootView.findViewById(R.id.adsuyi_iqy_banner_content_container);
        titleView = rootView.findViewById(R.id.adsuyi_iqy_banner_tv_title);
        closeView = rootView.findViewById(R.id.adsuyi_iqy_banner_iv_close);

        // With a positive height the media width follows 16:9 but never exceeds half the banner
        // width. For example, height 180 gives 320, which is capped to 270 on a 540-wide banner. A
        // height of 0 or less keeps the XML width.
        if (height > 0) {
            // Integer arithmetic truncates, so a height of 100 gives 1600 / 9 = 177.
            int realWidth = height * 16 / 9;
            int maxWidth = width / 2;
            realWidth = realWidth < maxWidth ? realWidth : maxWidth;
            // Both casts assume the picture and the video container sit directly inside a
            // RelativeLayout in the template; any other parent type throws ClassCastException
            // here.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) picView.getLayoutParams();
            lp.width = realWidth;
            picView.setLayoutParams(lp);
            RelativeLayout.LayoutParams lpFl = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
            lpFl.width = realWidth;
            videoContainer.setLayoutParams(lpFl);
        }

        clickViews = new ArrayList();
        clickViews.add(contentContainer);
        clickViews.add(videoContainer);
        clickViews.add(picView);
        clickViews.add(titleView);
        this.addView(rootView);
    }
    /**
     * 绑定内容
     *
     * @param iconUrl   icon地址
     * @param title     标题
     */
    public void bindContent(String iconUrl, String title) {
        // The image load is skipped when the SDK has no image loader or the URL is null or empty,
        // leaving what the template shows; the title is set even when it is null.
        if (ADSuyiSdk.getInstance().getImageLoader() != null && picView != null && !TextUtils.isEmpty(iconUrl)) {
            ADSuyiSdk.getInstance().getImageLoader().loadImage(getContext(), iconUrl,  picView);
        }
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Returns the field itself rather than a copy, so changes to the returned list change the
     * collected click views.
     */
    public List<View> getClickViewList() {
        return clickViews;
    }

    public ImageView getCloseView(){
        return closeView;
    }

    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    /**
     * Returns the content container, not this FrameLayout or the inflated root.
     */
    public ViewGroup getViewGroup(){
        return contentContainer;
    }

    /**
     * A null listener leaves any earlier click listener on the close view in place.
     */
    public void setCloseListener(ADSuyiSingleClickListener listener){
        if (closeView != null && listener != null) {
            closeView.setOnClickListener(listener);
        }
    }
}
