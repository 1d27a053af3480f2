/*
 * Abstract binding for a room header layout that combines a name TextView and a background
 * ImageView with three included bindings, and exposes the image views of two of them directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RoomHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView nameView;
    public final ViewBaseBinding headerBinding;
    public final ImageView backgroundView;
    public final SingleImageBinding avatarBinding;
    public final ImageBaseBinding infoBinding;
    public final ImageView avatarImage;
    public final ImageView infoImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoomHeaderBinding(Object obj, View view, ViewBaseBinding viewBaseBinding, ImageView imageView, SingleImageBinding singleImageBinding, ImageBaseBinding imageBaseBinding, TextView textView) {
        // Reserves 3 local field slots in ViewDataBinding.
        super(obj, view, 3);
        this.headerBinding = viewBaseBinding;
        this.backgroundView = imageView;
        this.avatarBinding = singleImageBinding;
        this.infoBinding = imageBaseBinding;
        this.nameView = textView;
        // These image fields are read from the included bindings, so a null include throws here.
        this.avatarImage = singleImageBinding.imageView;
        this.infoImage = imageBaseBinding.imageView;
    }
}
