// Stand-in for PictureSelector v2's CustomCameraView (in-app camera preview): a device view with no camera behind it; it keeps the listeners and the capture state its callers use.
package com.luck.picture.lib.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;
import java.lang.ref.WeakReference;

public class CustomCameraView extends RelativeLayout {
    public static int b4;

    /** Which lens the preview would use. */
    public static final class CameraControl {
        public static final int LENS_FACING_FRONT = 0;
        public static final int LENS_FACING_BACK = 1;
        public int lensFacing = LENS_FACING_BACK;

        /** Switches between the front and the back lens. */
        public void ba() {
            lensFacing = lensFacing == LENS_FACING_BACK ? LENS_FACING_FRONT : LENS_FACING_BACK;
        }
    }

    /** Told where a taken picture was saved, or that saving failed. */
    public static class n {
        public final WeakReference<PictureSelectionConfig> n;
        public final WeakReference<Object> G;
        public final WeakReference<ImageView> al;
        public final WeakReference<File> E;
        public final WeakReference<CaptureLayout> z;

        public n(PictureSelectionConfig config, Object client, ImageView preview, File file, CaptureLayout layout) {
            this.n = new WeakReference<>(config);
            this.G = new WeakReference<>(client);
            this.al = new WeakReference<>(preview);
            this.E = new WeakReference<>(file);
            this.z = new WeakReference<>(layout);
        }

        /** Saving failed: the capture controls are shown again. */
        public void i(Exception error) {
            Log.e("CustomCameraView", "capture failed", error);
            CaptureLayout layout = z.get();
            if (layout != null) {
                layout.b9();
            }
        }
    }

    /** The screen hosting this view. */
    public Object G_3;
    /** Told when the close button is clicked. */
    public a3t.K z;
    /** The lens choice. */
    public final CameraControl az = new CameraControl();

    public CustomCameraView(Context context) {
        super(context);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
