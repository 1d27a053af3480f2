package app.video;

import android.content.Context;
import android.os.Bundle;

/**
 * Opens the preview of a recorded video; ActionClickListener hands it the container's context and
 * a bundle holding "videoPath". No preview screen of the program is named by its callers, so
 * start opens nothing.
 */
public final class VideoPreviewLauncher {

    private VideoPreviewLauncher() {
    }

    public static void start(Context context, Bundle extras) {
    }
}
