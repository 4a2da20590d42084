/*
 * A row of the background-image table: an id, an image string that starts as the empty string, and
 * a checked flag that starts as false, persisted through DataSupport.
 */
package com.beltedor.countdown.db;

import androidx.annotation.NonNull;
import org.litepal.crud.DataSupport;

/**
 * 描述 ： 图片表
 **/
public final class SelectBgSql extends DataSupport {

    private int id;

    private String imageStringBg = "";

    private boolean isCheck = false;

    public SelectBgSql() {
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getImageStringBg() {
        return imageStringBg;
    }

    public final void setImageStringBg(@NonNull String imageStringBg) {
        this.imageStringBg = imageStringBg;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter is named setCheck but writes the isCheck field.
     */
    public final void setCheck(boolean check) {
        isCheck = check;
    }
}
