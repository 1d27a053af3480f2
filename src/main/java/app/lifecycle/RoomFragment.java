package app.lifecycle;

import androidx.lifecycle.ep_2;

public abstract class RoomFragment extends ep_2 {
    /**
     * aG is final and only forwards to onEvent, so subclasses override onEvent instead.
     */
    @Override
    public final void aG() {
        onEvent();
    }
    public void onEvent() {

    }
}
