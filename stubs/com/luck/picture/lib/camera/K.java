// Stand-in for PictureSelector v2's task that copies a taken picture to the camera's content Uri.
package com.luck.picture.lib.camera;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class K implements Runnable {
    private final CustomCameraView.n callback;

    public K(CustomCameraView.n callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PictureSelectionConfig config = callback.n.get();
        File file = callback.E.get();
        CaptureLayout layout = callback.z.get();
        if (config == null || file == null || layout == null || config.cameraPath == null) {
            return;
        }
        Context context = layout.getContext();
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(Uri.parse(config.cameraPath))) {
            if (out == null) {
                throw new IOException("cannot write " + config.cameraPath);
            }
            byte[] chunk = new byte[8192];
            int count;
            while ((count = in.read(chunk)) != -1) {
                out.write(chunk, 0, count);
            }
        } catch (IOException | RuntimeException e) {
            Log.e("CustomCameraView", "copy to " + config.cameraPath + " failed", e);
        }
    }
}
