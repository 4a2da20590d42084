/*
 * Builds a banner with the picture on the left from an inflated layout, sizes its parts to a given
 * width and height, and fills the picture and text from ad data. The constructor inflates and
 * sizes the layout, then records the root, picture and description as click targets. bindData
 * loads the image through the SDK's image loader and sets the text, and callers fetch the click
 * list and register a close listener. updateLayoutSize can be called again to resize.
 */
package cn.zalretro.adsuyi.adapter.ksad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;
import cn.zalretro.adsuyi.adapter.kuaishou.R;
import cn.zalretro.adsuyi.util.ADSuyiDisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerTemplateView extends FrameLayout {

    public RelativeLayout containerLayout;
    public ImageView picView;
    public TextView descView;
    public ImageView closeView;
    public ViewGroup container;

    /**
     * Holds the root, picView and descView, in that order; getClickViewList returns this list
     * itself, so a caller's changes affect it.
     */
    public ArrayList clickViews = new ArrayList();

    public BannerTemplateView(@NonNull Context context, int width, int height) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the layout params fit this FrameLayout, then added
        // after sizing.
        container = (ViewGroup) inflater.inflate(R.layout.adsuyi_kuaishou_banner_template_style_left_pic, this, false);
        containerLayout = container.findViewById(R.id.adsuyi_kuaishou_banner_rl_container);
        picView = container.findViewById(R.id.adsuyi_kuaishou_banner_iv_pic);
        descView = container.findViewById(R.id.adsuyi_kuaishou_banner_tv_desc);
        closeView = container.findViewById(R.id.adsuyi_kuaishou_banner_iv_close);
        // Sizing must come after the findViewById calls, since updateLayoutSize works on these
        // fields.
        updateLayoutSize(width, height);

        clickViews.add(this);
        clickViews.add(picView);
        clickViews.add(descView);
        addView(container);
    }

    /**
     * Counts whole lines that fit after padding: height 100, padding 10 and 10, line height 25
     * gives floor(80/25) = 3. A line height that is not positive returns 0 instead of being
     * divided by.
     */
    public int calculateMaxLines(TextView textView, int height) {
        int heightWithoutPadding = height - textView.getPaddingTop() - textView.getPaddingBottom();
        float lineHeight = textView.getLineHeight();
        if (lineHeight <= 0) return 0;
        return (int) Math.floor(heightWithoutPadding / lineHeight);
    }

    public void updateLayoutSize(int width, int height) {
        if (null != containerLayout) {
            ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            containerLayout.setLayoutParams(layoutParams);
        }

        if (null != picView) {
            // The picture takes a 16:9 width for the height but never more than half the banner:
            // 600x90 gives min(160, 300) = 160, and 200x90 gives min(160, 100) = 100.
            int locationWidth = Math.min(height * 16 / 9, width / 2);
            ViewGroup.LayoutParams layoutParams = picView.getLayoutParams();
            layoutParams.width = locationWidth;
            layoutParams.height = height;
            picView.setLayoutParams(layoutParams);
        }

        if (null != descView) {
            // 16dp is held back from the height and the rest decides how many description lines
            // fit; a result of 1 or less leaves the view's current max lines as they are.
            int descHeight = ADSuyiDisplayUtil.dp2px(16);
            int descMatchHeight = height - descHeight;
            int maxLines = calculateMaxLines(descView, descMatchHeight);
            if (maxLines > 1) {
                descView.setMaxLines(maxLines);
            }
        }
    }

    public void bindData(String imageUrl, String title, String description) {
        // The image is skipped when the SDK has no image loader or the URL is empty.
        if (ADSuyiSdk.getInstance().getImageLoader() != null && picView != null) {
            if (!TextUtils.isEmpty(imageUrl)) {
                ADSuyiSdk.getInstance().getImageLoader().loadImage(getContext(), imageUrl, picView);
            }
        }
        //描述为空时用标题补充
        if (null != descView) {
            // When both texts are empty the earlier text stays.
            if (!TextUtils.isEmpty(description)) {
                descView.setText(description);
            } else if (!TextUtils.isEmpty(title)) {
                descView.setText(title);
            }
        }
    }

    public List<View> getClickViewList() {
        return clickViews;
    }

    /**
     * Returns this view, not the inflated inner container.
     */
    public ViewGroup getViewGroup() {
        return this;
    }

    public void setCloseListener(ADSuyiSingleClickListener listener) {
        // A null listener leaves any earlier close listener in place.
        if (null != closeView && listener != null) {
            closeView.setOnClickListener(listener);
        }
    }
}
