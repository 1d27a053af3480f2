/*
 * Dismisses the dialog when its image is tapped. The image stays unclickable until
 * ImageDismissReenabler runs 600 ms later, so a quick second tap is ignored.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

public final class ImageDismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public ImageDismissClickListener(ImageView imageView, Dialog dialog) {
        this.view = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.dialog.dismiss();
        View outer = this.view;
        outer.postDelayed(new ImageDismissReenabler(outer), 600L);
    }
}
