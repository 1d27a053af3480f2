/*
 * Ties a dialog to a lifecycle owner so that the dialog is dismissed when the owner is destroyed;
 * every other lifecycle callback is empty.
 */
package app.dialog6;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;

import app.ui.base.LifecycleListener;

/** Lifecycle observer for auto-dismiss */
public final class DialogLifecycleObserver implements LifecycleListener {
    public final Dialog dialog;

    public DialogLifecycleObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The isShowing check skips dialogs that are already dismissed or were never shown.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
