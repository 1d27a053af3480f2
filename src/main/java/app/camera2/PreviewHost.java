/*
 * Gives a camera controller the camera id, facing, mirroring, preview size, rotations, flash mode,
 * zoom limit, recording path and view containers.
 */
package app.camera2;

import android.view.ViewGroup;

public interface PreviewHost {
    String getCameraId();

    int getFacing();

    boolean isMirrored();

    int getPreviewWidth();

    int getPreviewHeight();

    int getDisplayRotation();

    int getSensorOrientation();

    String getFlashMode();

    int getMaxZoom();

    String getRecordPath();

    ViewGroup getPreviewView();

    ViewGroup getOverlayView();
}
