package click;

import android.view.View;

import com.beltedor.countdown.adapter.SelectCountdownAdapter;

/**
 * A tap on a background tile: tells the adapter's listener the position and the check state the
 * tile is to get (the opposite of its current one).
 */
public final class ClickListener implements View.OnClickListener {
    public final SelectCountdownAdapter adapter;
    public final int position;
    public final int kind;

    public ClickListener(SelectCountdownAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        SelectCountdownAdapter.OnCardItemClickListener listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(this.position, !this.adapter.cardList.get(this.position).getBgCheck());
        }
    }
}
