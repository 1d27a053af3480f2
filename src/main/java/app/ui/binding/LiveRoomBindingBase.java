/*
 * Abstract binding base for a live room row layout, holding nine final references. Five are nested
 * bindings for included parts, and four are plain views: the root ConstraintLayout, two ImageViews
 * and a title TextView. Unlike most bindings here, its constructor takes no local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; LiveRoomBinding fills its views in constructor order. */
public abstract class LiveRoomBindingBase extends ViewDataBinding {

    public final LiveRoomRedDotBinding redDotBinding;

    public final ConstraintLayout rootLayout;

    public final LiveRoomBadgeBinding badgeBinding;

    public final ImageView iconView;

    public final LiveRoomTrailingBinding trailingBinding;

    public final ImageView arrowView;

    public final TextView titleText;

    public final LiveRoomSubtitleBinding subtitleBinding;

    public final LiveRoomExtraBinding extraBinding;

    protected LiveRoomBindingBase(Object bindingComponent, View root, LiveRoomRedDotBinding redDotBinding, ConstraintLayout rootLayout, LiveRoomBadgeBinding badgeBinding, ImageView iconView, LiveRoomTrailingBinding trailingBinding, ImageView arrowView, TextView titleText, LiveRoomSubtitleBinding subtitleBinding, LiveRoomExtraBinding extraBinding) {
        // The local field count is fixed at 5 rather than taken from a parameter, so every
        // subclass shares it and cannot pass its own.
        super(bindingComponent, root, 5);
        this.redDotBinding = redDotBinding;
        this.rootLayout = rootLayout;
        this.badgeBinding = badgeBinding;
        this.iconView = iconView;
        this.trailingBinding = trailingBinding;
        this.arrowView = arrowView;
        this.titleText = titleText;
        this.subtitleBinding = subtitleBinding;
        this.extraBinding = extraBinding;
    }
}
