/*
 * Handles the minimize dialog's PiP button: a tap closes the dialog, then asks
 * PipLiveRoomController to shrink the room into picture-in-picture.
 */
package app.liveroom.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

/** The PiP button of PipLiveRoomController's minimize dialog: closes the dialog and shrinks the room. */
public final class LiveRoomClickHandler implements View.OnClickListener {
    public final View button;
    public final PipLiveRoomController controller;
    public final Dialog dialog;
    public final ImageView icon;

    public LiveRoomClickHandler(View button, PipLiveRoomController controller, Dialog dialog, ImageView icon) {
        this.button = button;
        this.controller = controller;
        this.dialog = dialog;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before enterPip, so it is already gone when the room starts to
        // shrink.
        dialog.dismiss();
        controller.enterPip(false);
    }
}
