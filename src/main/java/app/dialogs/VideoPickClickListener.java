/*
 * Launches a system chooser for one video when the media choice dialog's video row is tapped;
 * onClick builds a GET_CONTENT intent limited to video types and starts it only if some app
 * handles it.
 */
package app.dialogs;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the system picker for a video from the media choice dialog.
 */
public final class VideoPickClickListener implements View.OnClickListener {
    public final View view;
    public final FragmentActivity activity;
    public final ImageView target;

    public VideoPickClickListener(ImageView view, FragmentActivity activity, ImageView target) {
        this.view = view;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View clicked) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
