// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): binds a view to a user's video; nothing is drawn into it.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    /** Crop to fill the view. */
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    /** The user whose video goes into the view; 0 is the local user. */
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
