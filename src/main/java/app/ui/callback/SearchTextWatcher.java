/*
 * Watches the home search field and toggles the visibility of the clear-search icon after each
 * edit. Only afterTextChanged does any work; the other two TextWatcher hooks are empty. It reads
 * the fragment's view binding on every change, so edits arriving before the binding is set throw.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.beltedor.countdown.databinding.HomeFragmentLayoutBinding;
import com.beltedor.countdown.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public SearchTextWatcher(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The binding is read on every call rather than cached, so it reflects the fragment's
        // current view.
        HomeFragmentLayoutBinding homeFragmentLayoutBinding = this.fragment.binding;
        if (homeFragmentLayoutBinding == null) {
            // This throws the Kotlin uninitialized-property exception. The null assignment after
            // it is never used, because the method does not return normally past this point.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeFragmentLayoutBinding = null;
        }
        // A null or empty field removes the icon from layout, and any text shows it.
        homeFragmentLayoutBinding.ivCloseSearch.setVisibility(editable == null || editable.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
