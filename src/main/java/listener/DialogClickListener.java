package listener;

import android.app.Dialog;
import android.view.View;

import com.beltedor.countdown.fragment.HomeFragment;

/**
 * action 0: target is a dialog, which is dismissed. action 1: target is the HomeFragment, whose
 * search text is cleared and the list filtered anew (so it shows every countdown again).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public DialogClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((Dialog) this.target).dismiss();
                break;
            case 1:
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.binding.etSearch.getText().clear();
                fragment.filterCountdowns(view);
                break;
        }
    }
}
