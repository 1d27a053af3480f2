package com.meldedor.videocall.lib_commons.thirdlib.timepicker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One column of the DateTimePicker: the platform number wheel, telling its listener only that the
 * value changed (the listener reads getValue() itself).
 */
public class NumberPicker extends android.widget.NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange();
    }

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnValueChangeListener(OnValueChangeListener listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldValue, newValue) -> listener.onValueChange());
    }
}
