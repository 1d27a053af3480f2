/*
 * Dismisses PipLiveRoomController's minimize dialog when its confirm button is tapped, without
 * asking the controller to enter picture-in-picture.
 */
package app.liveroom.ui;

import android.app.Dialog;
import android.view.View;

/** The confirm button of PipLiveRoomController's minimize dialog: closes the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    public final View button;
    public final Dialog dialog;
    public final PipLiveRoomController controller;

    public DialogClickListener(View button, Dialog dialog, PipLiveRoomController controller) {
        this.button = button;
        this.dialog = dialog;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The tap only closes the dialog, so the room stays full-screen, unlike the PiP button's
        // handler.
        dialog.dismiss();
    }
}
