/*
 * Holds the notice-ad listener on top of the base ad container. The field is public and has a
 * setter, getNotificationListener overrides the base getter to return it, and release drops it
 * before running the base release.
 */
package cn.zalretro.adsuyi.ad.widget.notice;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNoticeListener2;
import cn.zalretro.adsuyi.biz.widget.container.BaseAdContainer;

public class ADSuyiNoticeAdContainer2 extends BaseAdContainer {

    public ADSuyiNoticeAdContainer2(@NonNull Context context) {
        this(context, null);
    }

    public ADSuyiNoticeAdContainer2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ADSuyiNoticeAdContainer2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ADSuyiNoticeListener2 notificationListener;

    @Override
    public ADSuyiNoticeListener2 getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(ADSuyiNoticeListener2 notificationListener) {
        this.notificationListener = notificationListener;
    }

    /**
     * After this the getter returns null, so anything that looks the listener up through it finds
     * none; the base release still runs afterwards.
     */
    @Override
    public void release() {
        this.notificationListener = null;
        super.release();
    }
}
