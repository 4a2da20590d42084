/*
 * An edit field that never holds a highlighted range. While it is enabled, focused and focusable,
 * each selection change collapses to its end point; otherwise the caret is forced to the end of
 * the text.
 */
package com.beltedor.countdown.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.R;

public final class MyInputEditText extends AppCompatEditText {


    public MyInputEditText(Context context) {
        this(context, null);
    }

    public MyInputEditText(Context context,AttributeSet attrs) {
        // Falling back to the platform editTextStyle attribute gives this field the default
        // edit-text look.
        this(context, attrs, R.attr.editTextStyle);
    }

    public MyInputEditText(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNull(context);
        //光标移到文字末尾
        Intrinsics.checkNotNull(getText());
        setSelection(getText().length());
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (isEnabled() && hasFocus() && hasFocusable()) {
            setSelection(selEnd);
        } else {
            Intrinsics.checkNotNull(getText());
            setSelection(getText().length());
        }
    }


}
