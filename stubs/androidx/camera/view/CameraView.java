// Stand-in for the old CameraX CameraView (camera-view alpha, gone from the served 1.6.1): a plain view that keeps the capture mode and lens choice; no camera behind it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    /** What a capture produces. */
    public enum CaptureMode { IMAGE, VIDEO, MIXED }

    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private CaptureMode captureMode = CaptureMode.IMAGE;
    private int cameraLensFacing = LENS_FACING_BACK;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    public void setCaptureMode(CaptureMode captureMode) {
        this.captureMode = captureMode;
    }

    public int getCameraLensFacing() {
        return cameraLensFacing;
    }

    /** Switches between the front and the back lens. */
    public void toggleCamera() {
        cameraLensFacing = cameraLensFacing == LENS_FACING_BACK ? LENS_FACING_FRONT : LENS_FACING_BACK;
    }
}
