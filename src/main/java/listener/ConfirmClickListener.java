package listener;

import android.app.AlertDialog;
import android.view.View;

import com.beltedor.countdown.activity.RecycleActivity;
import com.beltedor.countdown.db.RecycleSql;

import org.litepal.crud.DataSupport;

/**
 * OK of the "clear the recycle bin" dialog: closes it, deletes every bin row and reloads the list.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final RecycleActivity activity;
    public final int action;

    public ConfirmClickListener(AlertDialog dialog, RecycleActivity activity, int action) {
        this.dialog = dialog;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        for (RecycleSql recycleSql : DataSupport.findAll(RecycleSql.class)) {
            DataSupport.delete(RecycleSql.class, recycleSql.getId());
        }
        this.activity.loadRecycleList();
    }
}
