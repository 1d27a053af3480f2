/*
 * Clears the dialog reference held by FreeCardGuide whenever the dialog is dismissed, so the guide
 * stops pointing at a closed dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final FreeCardGuide owner;

    public DialogDismissListener(FreeCardGuide freeCardGuide) {
        this.owner = freeCardGuide;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.setDialog(null);
    }
}
