/*
 * Ties a dialog to an animation's playback: the dialog is dismissed when playback finishes, and
 * start, repeat and pause events are ignored.
 */
package app.dialogs;

import android.app.Dialog;

import app.anim.PlaybackCallback;

public final class DialogLifecycleObserver implements PlaybackCallback {
    public final Dialog dialog;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onRepeat() {
    }

    public DialogLifecycleObserver(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onFinished() {
        this.dialog.dismiss();
    }

    @Override
    public final void onPause() {
    }
}
