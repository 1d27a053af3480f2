package com.meldedor.videocall.lib_commons.thirdlib.timepicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.timepicker.DateTimePickerCompanion;

import com.meldedor.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

import java.util.Calendar;

/**
 * Date (and time) picker of the time picker dialogs: one number column per shown type (year,
 * month, day, hour, minute; see DateTimePickerCompanion), kept between the minimum and maximum
 * millisecond when those are set. Every change is handed to the OnDateTimeChangedListener as
 * epoch milliseconds.
 */
public class DateTimePicker extends LinearLayout {
    /** The column type constants (YEAR, MONTH, DAY, HOUR, MIN). */
    public static final DateTimePickerCompanion Companion = new DateTimePickerCompanion();

    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(long millisecond);
    }

    public boolean showLabel;
    public String yearLabel = "";
    public String monthLabel = "";
    public String dayLabel = "";

    /** The year column, and the year it shows. */
    public final NumberPicker valuePicker;
    public int selectedValue;

    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final Calendar current = Calendar.getInstance();
    private long minMillisecond;
    private long maxMillisecond;
    private OnDateTimeChangedListener listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        valuePicker = addColumn(context);
        monthPicker = addColumn(context);
        dayPicker = addColumn(context);
        hourPicker = addColumn(context);
        minutePicker = addColumn(context);
        valuePicker.setOnValueChangeListener(() -> {
            selectedValue = valuePicker.getValue();
            refreshDays();
            dispatchChange();
        });
        NumberPicker.OnValueChangeListener columnChanged = () -> {
            refreshDays();
            dispatchChange();
        };
        monthPicker.setOnValueChangeListener(columnChanged);
        dayPicker.setOnValueChangeListener(columnChanged);
        hourPicker.setOnValueChangeListener(columnChanged);
        minutePicker.setOnValueChangeListener(columnChanged);
        setDisplayType(new int[]{DateTimePickerCompanion.YEAR, DateTimePickerCompanion.MONTH, DateTimePickerCompanion.DAY});
        showMillis(current.getTimeInMillis());
    }

    private NumberPicker addColumn(Context context) {
        NumberPicker column = new NumberPicker(context);
        column.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return column;
    }

    /** Shows only the columns whose types are listed. */
    public final void setDisplayType(int[] types) {
        NumberPicker[] columns = {valuePicker, monthPicker, dayPicker, hourPicker, minutePicker};
        for (int type = 0; type < columns.length; type++) {
            boolean shown = false;
            for (int listed : types) {
                if (listed == type) {
                    shown = true;
                    break;
                }
            }
            columns[type].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** 0 means no lower bound. */
    public final void setMinMillisecond(long millisecond) {
        minMillisecond = millisecond;
        refreshViews();
    }

    /** 0 means no upper bound. */
    public final void setMaxMillisecond(long millisecond) {
        maxMillisecond = millisecond;
        refreshViews();
    }

    /** The time shown first; 0 keeps the current one. */
    public final void setDefaultMillisecond(long millisecond) {
        if (millisecond != 0L) {
            showMillis(millisecond);
        }
    }

    /** Text size in sp (the platform column takes it from Android 10 on). */
    public final void setTextSize(int size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            valuePicker.setTextSize(px);
            monthPicker.setTextSize(px);
            dayPicker.setTextSize(px);
            hourPicker.setTextSize(px);
            minutePicker.setTextSize(px);
        }
    }

    /** Colour of the column texts (from Android 10 on). */
    public final void setThemeColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            valuePicker.setTextColor(color);
            monthPicker.setTextColor(color);
            dayPicker.setTextColor(color);
            hourPicker.setTextColor(color);
            minutePicker.setTextColor(color);
        }
    }

    public final void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {
        this.listener = listener;
    }

    /** Applies the labels (when showLabel) and the bounds to the columns. */
    public final void refreshViews() {
        String year = showLabel ? yearLabel : "";
        String month = showLabel ? monthLabel : "";
        String day = showLabel ? dayLabel : "";
        valuePicker.setFormatter(value -> value + year);
        monthPicker.setFormatter(value -> twoDigits(value) + month);
        dayPicker.setFormatter(value -> twoDigits(value) + day);
        hourPicker.setFormatter(DateTimePicker::twoDigits);
        minutePicker.setFormatter(DateTimePicker::twoDigits);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(minMillisecond);
        Calendar max = Calendar.getInstance();
        if (maxMillisecond != 0L) {
            max.setTimeInMillis(maxMillisecond);
        } else {
            max.add(Calendar.YEAR, 100);
        }
        valuePicker.setMinValue(minMillisecond != 0L ? min.get(Calendar.YEAR) : 1900);
        valuePicker.setMaxValue(max.get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        refreshDays();
    }

    /** Fits the day column to the shown month and keeps the time within the bounds. */
    public final void refreshDays() {
        Calendar shown = Calendar.getInstance();
        shown.clear();
        shown.set(valuePicker.getValue(), monthPicker.getValue() - 1, 1, hourPicker.getValue(), minutePicker.getValue());
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(shown.getActualMaximum(Calendar.DAY_OF_MONTH));
        shown.set(Calendar.DAY_OF_MONTH, dayPicker.getValue());
        long millis = shown.getTimeInMillis();
        if (minMillisecond != 0L && millis < minMillisecond) {
            showMillis(minMillisecond);
        } else if (maxMillisecond != 0L && millis > maxMillisecond) {
            showMillis(maxMillisecond);
        } else {
            current.setTimeInMillis(millis);
        }
    }

    /** Tells the listener the shown time. */
    public final void dispatchChange() {
        OnDateTimeChangedListener listener = this.listener;
        if (listener != null) {
            listener.onDateTimeChanged(current.getTimeInMillis());
        }
    }

    private void showMillis(long millisecond) {
        current.setTimeInMillis(millisecond);
        selectedValue = current.get(Calendar.YEAR);
        refreshColumnsFromCurrent();
    }

    private void refreshColumnsFromCurrent() {
        if (valuePicker.getMaxValue() < current.get(Calendar.YEAR) || valuePicker.getMinValue() > current.get(Calendar.YEAR)) {
            valuePicker.setMinValue(Math.min(valuePicker.getMinValue(), current.get(Calendar.YEAR)));
            valuePicker.setMaxValue(Math.max(valuePicker.getMaxValue(), current.get(Calendar.YEAR)));
        }
        valuePicker.setValue(current.get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(current.get(Calendar.MONTH) + 1);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(current.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(current.get(Calendar.DAY_OF_MONTH));
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(current.get(Calendar.HOUR_OF_DAY));
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(current.get(Calendar.MINUTE));
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
