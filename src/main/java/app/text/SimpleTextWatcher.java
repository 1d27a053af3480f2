/*
 * Base TextWatcher whose two other callbacks are final no-ops, so subclasses implement only
 * afterTextChanged.
 */
package app.text;

import android.text.TextWatcher;

/**
 * 只保留afterTextChanged
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
