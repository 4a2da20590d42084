package listener;

import com.beltedor.countdown.activity.SelectBgCountdownActivity;
import com.beltedor.countdown.adapter.SelectCountdownAdapter;
import com.beltedor.countdown.db.SelectBgSql;

import org.litepal.crud.DataSupport;

import kotlin.jvm.internal.Intrinsics;

/**
 * The picker's tile actions. Tile 0 (the "add picture" tile) asks for the permissions and opens the
 * gallery; any other tap checks that tile alone. A long press deletes an own picture (tiles from 3
 * on) and reloads the grid; the presets stay.
 */
public final class BgItemClickListener implements SelectCountdownAdapter.OnCardItemClickListener {
    public final SelectBgCountdownActivity activity;

    public BgItemClickListener(SelectBgCountdownActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, boolean checked) {
        SelectBgCountdownActivity act = this.activity;
        if (position == 0) {
            act.getPermissions(act);
            return;
        }
        for (int i = 0; i < act.bgItems.size(); i++) {
            act.bgItems.get(i).setBgCheck(i == position);
        }
        act.adapter.getRefresh(act, act.bgItems);
    }

    @Override
    public void onItemDelete(int position) {
        SelectBgCountdownActivity act = this.activity;
        if (position < 3) {
            return;
        }
        DataSupport.delete(SelectBgSql.class, act.bgItems.get(position).getId());
        act.countdownBg();
    }
}
