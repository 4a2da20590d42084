/*
 * Each row's instance keeps the adapter and the index given at construction, and a tap forwards
 * that index with the adapter's context.
 */
package listener;

import android.view.View;

import base.adapter.RecycleAdapter;

/**
 * Tap on a recycle-bin row: hands the row's position to the adapter's item listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final RecycleAdapter adapter;
    public final int position;
    public final int action;

    public ClickListener(RecycleAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Read on every tap, so a listener set after binding is still reached; while it is null
        // the tap is dropped.
        RecycleAdapter.ItemActionListener itemActionListener = this.adapter.itemActionListener;
        if (itemActionListener != null) {
            itemActionListener.onItemClick(this.adapter.getContext(), this.position);
        }
    }
}
