/*
 * A row of the countdown table, persisted through the org.litepal DataSupport base class it
 * extends. It carries no logic of its own, only get/set pairs. Fields with explicit initialisers
 * start at fixed values: imgBgId at -2, imgBgString at the empty string and isCountdownTop at "0".
 * The other strings and imageList stay null until they are set.
 */
package com.beltedor.countdown.db;

import androidx.annotation.NonNull;
import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 * 倒计时表
 */
public final class CountdownSql extends DataSupport {

    /**
     * 描述 ： id
     **/
    private int id;

    /**
     * 描述 ： 时间
     **/
    private String time;

    /**
     * 描述 ： 标题
     **/
    private String title;

    /**
     * 描述 ： 内容
     **/
    private String content;

    /**
     * 描述 ： 未来时间
     **/
    private String futureTime;

    /**
     * 描述 ： 图片地址
     **/
    private ArrayList<String> imageList;

    // 当前选中背景的图片资源id
    private int imgBgId = -2;

    // 当前选中背景的图片
    private String imgBgString = "";

    /**
     * A flag kept as a String rather than a boolean. It defaults to "0", is read through
     * isCountdownTop() and is written through setCountdownTop.
     */
    private String isCountdownTop = "0";


    /**
     * Leaves every field at its initialiser or at Java's default, so id starts at 0.
     */
    public CountdownSql() {
    }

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

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object; it
     * is null until setImageList is called.
     */
    public final ArrayList<String> getImageList() {
        return imageList;
    }

    public final void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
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

    /**
     * Replaces the whole flag string; the value is stored as given.
     */
    public final void setCountdownTop(@NonNull String countdownTop) {
        isCountdownTop = countdownTop;
    }
}
