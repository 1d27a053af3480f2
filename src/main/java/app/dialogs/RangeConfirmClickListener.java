package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.SearchBarBinding4;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Parses the numeric input, validates it against [minValue, maxValue], and if valid calls back
 * with the stringified value and dismisses the dialog. Out-of-range values are ignored.
 */
public final class RangeConfirmClickListener implements View.OnClickListener {
    public final SearchBarBinding4 views;
    public final int minValue;
    public final int maxValue;
    public final Function1<? super String, Unit> callback;
    public final Dialog dialog;

    public RangeConfirmClickListener(SearchBarBinding4 views, int minValue, int maxValue, Function1<? super String, Unit> callback, Dialog dialog) {
        this.views = views;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Whitespace is trimmed first; empty, non-numeric or out-of-int-range text yields null
        // here.
        Integer intValue = StringsKt.toIntOrNull(StringsKt.trim(this.views.searchInput.getText().toString()).toString());
        // Unparsable input counts as 0, so it is accepted whenever 0 lies within the bounds.
        int parsed = intValue != null ? intValue.intValue() : 0;
        // Both bounds are inclusive; out-of-range input leaves the dialog open and the callback
        // uncalled.
        if (parsed >= this.minValue && parsed <= this.maxValue) {
            this.callback.invoke(String.valueOf(parsed));
            this.dialog.dismiss();
        }
    }
}
