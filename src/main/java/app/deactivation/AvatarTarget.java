/*
 * Glide target that, once the image is ready, writes the item's name into tvName and places the
 * loaded drawable at the right end of that text.
 */
package app.deactivation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * 图片加载完成后显示在 tvName 右侧
 */
public final class AvatarTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final View view;
    public final DeactivatedDialogModel item;

    public AvatarTarget(View view, DeactivatedDialogModel item) {
        super();
        this.view = view;
        this.item = item;
    }

    /**
     * Left empty: the drawable already set on tvName is not removed when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition glideAnimation) {
        Drawable avatar = (Drawable) resource;
        TextView tvName = view.findViewById(com.meldedor.videocall.R.id.tvName);
        // If the view has no tvName, the loaded image and the name are dropped without error.
        if (tvName != null) {
            tvName.setText(item.getName());
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, avatar, null);
        }
    }
}
