/*
 * Callbacks reporting either a chosen price with its dialog, or a cancellation.
 */
package app.dialogs;

import android.app.Dialog;

public interface PriceSelectionListener {
    void onCanceled();

    void onPriceSelected(Dialog dialog, Integer num);
}
