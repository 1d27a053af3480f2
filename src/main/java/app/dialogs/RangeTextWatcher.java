/*
 * Checks each edit of the search box against an inclusive minValue..maxValue range and writes the
 * result into the binding's hintView. Only afterTextChanged does work; the other two callbacks are
 * empty. Trimmed text that is blank leaves the hint as it was.
 */
package app.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ui.binding.SearchBarBinding4;
import kotlin.text.StringsKt;

import com.meldedor.videocall.R;

/**
 * Live-validates the search input as the user types. Parses (lenient — exceptions are
 * caught and turned into 0), then either shows the "below min" or "above max" hint,
 * or clears the hint text.
 */
public final class RangeTextWatcher implements TextWatcher {
    /**
     * Inclusive lower bound: a value equal to minValue passes and clears the hint.
     */
    public final int minValue;
    public final SearchBarBinding4 views;
    public final Context context;
    public final int maxValue;

    public RangeTextWatcher(int minValue, SearchBarBinding4 views, Context context, int maxValue) {
        this.minValue = minValue;
        this.views = views;
        this.context = context;
        this.maxValue = maxValue;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Length after trimming, so input made only of spaces counts as blank and skips all
        // checks.
        int length = StringsKt.trim(String.valueOf(editable)).toString().length();
        boolean isEmpty = length == 0;
        if (!isEmpty) {
            int value = 0;
            try {
                // toIntOrNull gives null for text that is not a number or is out of int range, so
                // those cases become 0 and are judged as 0.
                Integer intValue = StringsKt.toIntOrNull(StringsKt.trim(String.valueOf(editable)).toString());
                value = intValue != null ? intValue.intValue() : 0;
            } catch (Exception e) {
                // unparsable input counts as 0
            }
            int min = this.minValue;
            // The minimum is tested first, so if minValue exceeded maxValue a low value would
            // still get the below-minimum hint. Example with 10..100: "5" gives the below-minimum
            // hint, "150" the above-maximum hint, "50" clears it.
            if (value < min) {
                TextView textView = this.views.hintView;
                Object[] objArr = {String.valueOf(min)};
                // The minimum is passed as the single format argument of the string resource.
                textView.setText(this.context.getString(R.string.h5v, objArr));
            } else if (value > this.maxValue) {
                this.views.hintView.setText(R.string.he1);
            } else {
                this.views.hintView.setText("");
            }
        }
    }
}
