/*
 * A CheckBox subclass with no behaviour of its own: each constructor passes its arguments straight
 * to CheckBox.
 */
package com.meldedor.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.CheckBox;

/** The app's CheckBox, the base of its own CheckBox views. */
public class CheckBoxWrapper extends CheckBox {
    public CheckBoxWrapper(Context context) {
        super(context);
    }

    public CheckBoxWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With defStyleAttr 0 the theme's checkbox style is not applied, unlike with the two-argument
     * constructor.
     */
    public CheckBoxWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
