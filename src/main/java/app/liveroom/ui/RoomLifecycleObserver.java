package app.liveroom.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** When the host activity stops, lets the controller close a room left in PiP in the background. */
public final class RoomLifecycleObserver implements DefaultLifecycleObserver {
    public final PipLiveRoomController controller;

    public RoomLifecycleObserver(PipLiveRoomController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        controller.closeIfInBackground();
    }
}
