package listener;

import android.content.Context;

import com.beltedor.countdown.activity.RecycleActivity;

import base.adapter.RecycleAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The recycle bin's row actions: a tap or a long-press checks or unchecks the row and keeps the
 * screen in select mode.
 */
public final class RecycleItemClickListener implements RecycleAdapter.ItemActionListener {
    public final RecycleActivity activity;

    public RecycleItemClickListener(RecycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckClick(Context context, int position, boolean intentShowCheckBox, boolean isCheck) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity.recoveryList.get(position).setCb(!isCheck);
        this.activity.setCurrentIsShow(true);
        this.activity.handler.sendEmptyMessage(this.activity.getDATA_LIST_CODE());
    }

    @Override
    public final void onItemClick(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        onCheckClick(context, position, true, this.activity.recoveryList.get(position).isCb());
    }
}
