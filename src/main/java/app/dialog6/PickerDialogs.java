/*
 * Opens pickers and hands the chosen value to a caller's listener: date pickers built on
 * TimePickerDialog, a single-column WheelView list, and a time picker configured for a fragment
 * but returned unshown. The date pickers fill a TimePickerDialog.Params taken from a throwaway
 * dialog, then show a second dialog built from those params. Selections flow back through
 * TimeSelectListener or StringCallback.
 */
package app.dialog6;

import app.dialog.TimePickerDialog;
import app.dialogs.DialogActionClickListener;
import app.history.RecordDetailFragment;
import app.list2.SafeListAdapter;
import app.ui4.DialogFactory;
import app.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;


import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

import java.util.List;

public final class PickerDialogs {

    public static final void showDatePicker(Context context, TimeSelectListener callback, boolean includeInitialValue, List<Integer> displayTypes) {
        // This first dialog is never shown; it only supplies Params bound to the context. If it
        // has no params, nothing is shown.
        TimePickerDialog.Params params = new TimePickerDialog(context).params;
        if (params != null) {
            params.message = context.getString(R.string.oy7);
            params.displayType = kotlin.collections.CollectionsKt.toIntArray(displayTypes);
            params.themeColor = context.getColor(R.color.clk);
            TimePickerDialog.Listener listener = new TimePickerDialog.Listener() {
                @Override
                public final void onSelected(long milliseconds) {
                    // A null callback is allowed; the selection is then dropped.
                    TimeSelectListener block = callback;
                    if (block != null) {
                        block.onTimeSelected(milliseconds);
                    }
                }
            };
            Context paramsContext = params.context;
            String confirmText = paramsContext.getString(R.string.our);
            params.listener = listener;
            params.confirmText = confirmText;
            // Without includeInitialValue, the limits stay as the params already had them. With
            // it, the newest allowed time is also the default; 568080000000 ms is 6575 days and
            // 2524521600000 ms is 29219 days before now.
            if (includeInitialValue) {
                // 可选范围：约 80 年前到 18 年前，默认 18 年前
                long endTime = System.currentTimeMillis() - 568080000000L;
                long startTime = System.currentTimeMillis() - 2524521600000L;
                params.maxMillis = endTime;
                params.defaultMillis = endTime;
                params.minMillis = startTime;
            }
            // The shown dialog is a new instance built from the filled params and the params'
            // context.
            new TimePickerDialog(paramsContext, params).show();
        }
    }

    public static void showSimpleDatePicker(Context context, TimeSelectListener callback) {
        // DateTimePicker display types
        Integer[] displayTypes = new Integer[3];
        // Display types 0, 1 and 2 are passed in that order, with includeInitialValue set to true.
        displayTypes[0] = 0;
        displayTypes[1] = 1;
        displayTypes[2] = 2;
        showDatePicker(context, callback, true, AppUtils.listOfItems(displayTypes));
    }

    public static final Dialog showWheelPicker(Context context, List<String> items, int defaultIndex, StringCallback callback, String confirmText) {
        View view = InflaterProvider.getInflater(context).inflate(R.layout.dg1, null);
        Dialog dialog = DialogFactory.createDefaultBottomDialog(context, view, false, 28);
        WheelView wheel = (WheelView) view.findViewById(R.id.d5n);
        View ibCancel = (Button) view.findViewById(R.id.ie5);
        Button ibConfirm = (Button) view.findViewById(R.id.ieb);
        // A null or empty confirmText keeps the layout's button text.
        if (confirmText != null && confirmText.length() != 0) {
            ibConfirm.setText(confirmText);
        }
        // Cancel closes through DialogActionClickListener with selector 4; confirm delivers the
        // wheel's current item through WheelConfirmListener and then dismisses.
        ibCancel.setOnClickListener(new DialogActionClickListener(dialog, 4));
        ibConfirm.setOnClickListener(new WheelConfirmListener(items, wheel, dialog, callback));
        wheel.setTextSize(20.0F);
        // Text may be as wide as the screen in pixels; the wheel stops at both ends and starts at
        // defaultIndex.
        wheel.setMaxTextWidth(context.getResources().getDisplayMetrics().widthPixels);
        wheel.setLineSpacingMultiplier(2.0F);
        wheel.setCyclic(false);
        wheel.setCurrentItem(defaultIndex);
        wheel.setAdapter(new SafeListAdapter<>(items));
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    public static final TimePickerDialog showRangePicker(RecordDetailFragment fragment, TimeSelectListener callback, Long maxMillis, Long defaultMillis, Long minMillis) {
        // Unlike showDatePicker, this fills the params of the dialog it returns and does not show
        // it; the caller calls show.
        TimePickerDialog pickerDialog = new TimePickerDialog(fragment);
        TimePickerDialog.Params params = pickerDialog.params;
        if (params != null) {
            params.message = fragment.getString(R.string.oy7);
            params.themeColor = fragment.getColor(R.color.clk);
            TimeSelectAdapter adapter = new TimeSelectAdapter(callback);
            String confirmText = params.context.getString(R.string.our);
            params.listener = adapter;
            params.confirmText = confirmText;
            // Each null bound leaves the params' existing value in place.
            if (maxMillis != null) {
                params.maxMillis = maxMillis.longValue();
            }
            if (defaultMillis != null) {
                params.defaultMillis = defaultMillis.longValue();
            }
            if (minMillis != null) {
                params.minMillis = minMillis.longValue();
            }
        }
        return pickerDialog;
    }
}
