/*
 * Abstract base for an overlay card binding that holds six included bindings, an image view and
 * the root ConstraintLayout. The constructor stores the includes and then copies nested views out
 * of them into fields of their own, so every include passed in must be non-null.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayCardBinding extends ViewDataBinding {

    public final RelativeSvgBindingBase bodyBinding;

    public final ImageBindingBase badgeBinding;

    public final ImageBindingBaseE footerBinding;

    public final ImageBindingBaseG avatarBinding;

    public final ImageBindingBaseF iconBinding;

    public final FrameLayout frameLayout;

    public final ImageView coverImage;

    public final ImageView imageView;

    public final FrameTextBindingBase headerBinding;

    public final ConstraintLayout rootLayout;

    public OverlayCardBinding(final Object obj, final View view, final FrameTextBindingBase headerBinding, final RelativeSvgBindingBase bodyBinding, final ImageBindingBaseE footerBinding, final ImageBindingBaseG avatarBinding, final ImageBindingBaseF iconBinding, final ImageView imageView, final ImageBindingBase badgeBinding, final ConstraintLayout rootLayout) {
        // The 6 gives one observable local field slot per included binding, so subclasses report
        // field changes with ids 0 to 5.
        super(obj, view, 6);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.avatarBinding = avatarBinding;
        this.iconBinding = iconBinding;
        this.imageView = imageView;
        this.badgeBinding = badgeBinding;
        this.rootLayout = rootLayout;
        // Read straight from the header include, so any change to that include's frameLayout field
        // changes what this field points to.
        this.frameLayout = this.headerBinding.frameLayout;
        RelativeLayout bodyLayout = this.bodyBinding.relativeLayout;
        ImageView bodyImage = this.bodyBinding.headerView.imageView;
        ImageView footerImage = this.footerBinding.imageView;
        ImageView avatarImage = this.avatarBinding.imageView;
        ImageView iconImage = this.iconBinding.imageView;
        // coverImage is the badge include's image view, not a separate view in this layout.
        this.coverImage = this.badgeBinding.imageView;
    }

    public static final int NO_OPTION = 0;
}
