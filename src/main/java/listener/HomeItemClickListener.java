package listener;

import android.view.View;

import com.beltedor.countdown.adapter.HomeAdapter;

/**
 * Tap on a home card: hands the card's row id to the adapter's item listener. kind is 0 for the
 * pinned card layout and 1 for the normal one; both do the same.
 */
public final class HomeItemClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int position;
    public final int kind;

    public HomeItemClickListener(HomeAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter.OnHomeItemClickListener listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onDetailsItem(this.position, String.valueOf(this.adapter.countdownList.get(this.position).getId()));
        }
    }
}
