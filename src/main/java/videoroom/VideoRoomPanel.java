package videoroom;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * The video room's panel: {@link #rootView} holds the panel views, {@link #container} is the part
 * shown when the room is left (DispatchTask kind 21).
 */
public class VideoRoomPanel {
    public static final String TAG = "VideoRoomPanel";

    public final View rootView;
    public final View container;
    private final LifecycleOwner lifecycleOwner;

    public VideoRoomPanel(View rootView, View container, LifecycleOwner lifecycleOwner) {
        this.rootView = rootView;
        this.container = container;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
