/*
 * An EditText subclass with no behaviour of its own; its constructors forward to EditText.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/** The app's EditText, the base of its own EditText views. */
public class EditTextWrapper extends EditText {
    public EditTextWrapper(Context context) {
        super(context);
    }

    public EditTextWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr 0 skips the theme's editTextStyle, which the two-argument constructor applies.
     */
    public EditTextWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
