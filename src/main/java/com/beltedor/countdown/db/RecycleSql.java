/*
 * A recycle-bin row holding the same fields as a countdown row, except the image list, plus a
 * currentTime string. Like the countdown row it extends DataSupport and has only get/set pairs.
 * imgBgId defaults to -2, while imgBgString and currentTime default to the empty string and
 * isCountdownTop to "0".
 */
package com.beltedor.countdown.db;

import androidx.annotation.NonNull;
import org.litepal.crud.DataSupport;

/**
 * 回收站表
 */
public final class RecycleSql extends DataSupport {

    /**
     * There is no explicit constructor, so Java supplies the public no-argument one, and id starts
     * at 0.
     */
    private int id;

    private String time;

    private String title;

    private String content;

    private String futureTime;


    // 当前选中背景的图片资源id
    private int imgBgId = -2;

    // 当前选中背景的图片
    private String imgBgString = "";

    /**
     * The flag is stored as a String, with "0" as the default; it is read through isCountdownTop()
     * and set through setCountdownTop.
     */
    private String isCountdownTop = "0";

    /**
     * Unlike time, title, content and futureTime, which start as null, this field starts as an
     * empty string.
     */
    private String currentTime = "";

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getFutureTime() {
        return futureTime;
    }

    public final void setFutureTime(String futureTime) {
        this.futureTime = futureTime;
    }

    public final int getImgBgId() {
        return imgBgId;
    }

    public final void setImgBgId(int imgBgId) {
        this.imgBgId = imgBgId;
    }

    public final String getImgBgString() {
        return imgBgString;
    }

    public final void setImgBgString(@NonNull String imgBgString) {
        this.imgBgString = imgBgString;
    }

    public final String isCountdownTop() {
        return isCountdownTop;
    }

    public final void setCountdownTop(@NonNull String countdownTop) {
        isCountdownTop = countdownTop;
    }

    public final String getCurrentTime() {
        return currentTime;
    }

    public final void setCurrentTime(@NonNull String currentTime) {
        this.currentTime = currentTime;
    }
}
