// Stand-in for PictureSelector v2's CustomCameraView (in-app camera preview): a device view with no camera behind it; it keeps the listeners and the capture state its callers use.
package com.luck.picture.lib.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.CameraView;

import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;
import java.lang.ref.WeakReference;

public class CustomCameraView extends RelativeLayout {
    public static int b4;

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
    /** The camera view (capture mode and lens choice). */
    public final CameraView az;

    public CustomCameraView(Context context) {
        super(context);
        az = new CameraView(context);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        az = new CameraView(context);
    }
}
