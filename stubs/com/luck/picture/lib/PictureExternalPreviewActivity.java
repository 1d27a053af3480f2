// Stand-in for PictureSelector v2's external preview screen: shows a picture and saves it into the gallery.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureExternalPreviewActivity extends Activity {
    public static int cw;

    /** Closes the screen when clicked. */
    public static final class n implements android.view.View.OnClickListener {
        public final PictureExternalPreviewActivity activity;

        public n(PictureExternalPreviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.finish();
        }
    }

    /** The picture to show and save: a file path, content Uri or web address. */
    public String b4;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b4 = getIntent() != null ? getIntent().getStringExtra("path") : null;
        ImageView image = new ImageView(this);
        image.setOnClickListener(new n(this));
        if (b4 != null && PictureSelectionConfig.imageEngine != null) {
            PictureSelectionConfig.imageEngine.loadImage(this, b4, image);
        }
        setContentView(image);
    }

    /** Shows the saving indicator. */
    public void fj() {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
        }
        if (!isFinishing()) {
            progress.show();
        }
    }

    /** Hides the saving indicator. */
    public void dq() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /** Saves the local file {@link #b4} into the gallery. */
    public void fE() {
        try (InputStream in = new FileInputStream(new File(b4))) {
            saved(copyToGallery(in));
        } catch (IOException e) {
            failed(e);
        }
    }

    /** Saves the picture behind {@code uri} into the gallery. */
    public void gd(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            saved(copyToGallery(in));
        } catch (IOException e) {
            failed(e);
        }
    }

    private Uri copyToGallery(InputStream in) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri target = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (target == null) {
            throw new IOException("the gallery refused a new picture");
        }
        try (OutputStream out = getContentResolver().openOutputStream(target)) {
            if (out == null) {
                throw new IOException("cannot write " + target);
            }
            byte[] chunk = new byte[8192];
            int count;
            while ((count = in.read(chunk)) != -1) {
                out.write(chunk, 0, count);
            }
        }
        return target;
    }

    private void saved(Uri target) {
        dq();
        Toast.makeText(this, target.toString(), Toast.LENGTH_SHORT).show();
    }

    private void failed(IOException e) {
        dq();
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
