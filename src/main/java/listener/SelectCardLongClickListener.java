/*
 * Each tile's instance keeps the adapter and its index; the listener is looked up at press time
 * and gets only the index.
 */
package listener;

import android.view.View;

import com.beltedor.countdown.adapter.SelectCountdownAdapter;

/** A long press on a background tile asks the adapter's listener to delete it. */
public final class SelectCardLongClickListener implements View.OnLongClickListener {
    public final SelectCountdownAdapter adapter;
    public final int position;

    public SelectCardLongClickListener(SelectCountdownAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        SelectCountdownAdapter.OnCardItemClickListener listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemDelete(this.position);
        }
        // Consumed whether or not a listener was set, so no click also fires on the tile.
        return true;
    }
}
