/*
 * Click handler for a wheel picker's confirm button: it reads the wheel's current index, passes
 * the matching item to the callback as a String and dismisses the dialog. The items must be
 * Strings for the cast to succeed.
 */
package app.dialog6;

import android.app.Dialog;
import android.view.View;

import collections.ListHelpers;

import com.meldedor.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

import java.util.List;

public final class WheelConfirmListener implements View.OnClickListener {
    public final List items;
    public final WheelView wheel;
    public final Dialog dialog;
    public final StringCallback callback;

    public WheelConfirmListener(List items, WheelView wheel, Dialog dialog, StringCallback callback) {
        this.items = items;
        this.wheel = wheel;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // null when the current index is outside the list
        String currentValue = (String) ListHelpers.getOrNull(this.wheel.getCurrentItem(), this.items);
        // An index outside the list or a null callback skips the callback, but the dialog is still
        // dismissed below.
        if (currentValue != null) {
            StringCallback cb = this.callback;
            if (cb != null) {
                cb.onStringSelected(currentValue);
            }
        }
        this.dialog.dismiss();
    }
}
