package app.dialogs;

import android.app.Dialog;

/**
 * What the overlay-permission prompt's "open settings" click (DialogActionListener action 4)
 * reads: the dialog showing the prompt, and whether it stays open after the settings page opens.
 */
public final class DialogConfig {
    /** True keeps the dialog up after the settings page opens. */
    public boolean keepOpen;
    /** The dialog to dismiss; null when none was recorded. */
    public Dialog dialog;
}
