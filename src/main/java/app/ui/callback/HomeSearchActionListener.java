/*
 * Runs the home fragment's countdown filter when the user submits the search field, either through
 * the keyboard's search action or a hardware Enter key-down. It returns true in those cases so the
 * event counts as consumed.
 */
package app.ui.callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.beltedor.countdown.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSearchActionListener implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;

    public HomeSearchActionListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Checks the captured fragment field, not a method argument. A null fragment throws here
        // before any event is examined.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Only react to the search IME action or an Enter key press
        if (actionId != EditorInfo.IME_ACTION_SEARCH && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
            // Example: actionId IME_ACTION_DONE with an Enter ACTION_UP event reaches this point,
            // so false is returned and the text view applies its default handling.
            return false;
        }
        // The text view itself is passed, so the fragment reads the query from it.
        this.fragment.filterCountdowns(textView);
        return true;
    }
}
