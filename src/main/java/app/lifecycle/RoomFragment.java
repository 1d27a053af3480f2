package app.lifecycle;

import androidx.lifecycle.ViewModel;

public abstract class RoomFragment extends ViewModel {
    /**
     * onCleared is final and only forwards to onEvent, so subclasses override onEvent instead.
     */
    @Override
    public final void onCleared() {
        onEvent();
    }
    public void onEvent() {

    }
}
