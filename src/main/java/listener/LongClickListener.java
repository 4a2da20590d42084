/*
 * Hands the row index, a request to show check boxes and the row's current check state to the
 * adapter's item listener.
 */
package listener;

import android.view.View;

import base.adapter.RecycleAdapter;

/**
 * Long-press on a recycle-bin row: enters select mode and flips the row's check.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final RecycleAdapter adapter;
    public final RecycleAdapter.ViewHolder holder;
    public final int position;

    public LongClickListener(RecycleAdapter adapter, RecycleAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        RecycleAdapter.ItemActionListener itemActionListener = this.adapter.itemActionListener;
        if (itemActionListener != null) {
            // isCb is read at press time from the adapter's list, so position must still index
            // into it.
            itemActionListener.onCheckClick(this.adapter.getContext(), this.position, true,
                    this.adapter.countdownList.get(this.position).isCb());
        }
        // The press is consumed even with no listener, so no ordinary click follows it.
        return true;
    }
}
