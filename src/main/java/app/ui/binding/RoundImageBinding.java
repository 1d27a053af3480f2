/*
 * Holds the views of a rounded-image item as public final fields: an overlay, cover, round avatar,
 * several icons, two texts and a separator. The constructor only stores its arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.imageview.RoundImageView;

public abstract class RoundImageBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public RoundImageBinding(Object bindingComponent, View root, View overlay, ImageView coverImage, RoundImageView roundAvatar, ImageView badgeImage, ImageView checkIcon, ImageView statusIcon, ImageView closeIcon, TextView captionText, TextView detailText, View separator) {
        // The 0 means no observable local fields: there are no included bindings to watch, so the
        // constructor stores the views and registers nothing.
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.coverImage = coverImage;
        this.roundAvatar = roundAvatar;
        this.badgeImage = badgeImage;
        this.checkIcon = checkIcon;
        this.statusIcon = statusIcon;
        this.closeIcon = closeIcon;
        this.captionText = captionText;
        this.detailText = detailText;
        this.separator = separator;
    }

    /**
     * Every field is a view passed in by the subclass. None is looked up or derived here.
     */
    public final View overlay;
    public final ImageView coverImage;
    public final RoundImageView roundAvatar;
    public final ImageView badgeImage;
    public final ImageView checkIcon;
    public final ImageView statusIcon;
    public final ImageView closeIcon;
    public final TextView captionText;
    public final TextView detailText;
    public final View separator;
}
