package app.liveroom.ui;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

/** Hands each picture-in-picture change of the host activity to the controller's floating state. */
public final class PipModeListener implements Consumer<PictureInPictureModeChangedInfo> {
    public final PipLiveRoomController controller;

    public PipModeListener(PipLiveRoomController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(PictureInPictureModeChangedInfo info) {
        controller.updateFloatingState(info.isInPictureInPictureMode());
    }
}
