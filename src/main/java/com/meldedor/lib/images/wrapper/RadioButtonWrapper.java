/*
 * A RadioButton subclass with no behaviour of its own; its constructors forward to RadioButton.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RadioButton;

/** The app's RadioButton, the base of its own RadioButton views. */
public class RadioButtonWrapper extends RadioButton {
    public RadioButtonWrapper(Context context) {
        super(context);
    }

    public RadioButtonWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr 0 skips the theme's radioButtonStyle, which the two-argument constructor
     * applies, so pass that attribute to keep it.
     */
    public RadioButtonWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
