/*
 * Declares a layout combining a root layout, an image, two text views, a plain view and five
 * included bindings, one of which wraps an SVGA player view. The constructor also copies root or
 * item views out of several includes. The 5 given to the base is one observed field per include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaPlayerBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final ConstraintLayout rootLayout;
    public final BaseImageItemBinding imageBinding;
    public final ChildBaseBinding thumbnailBinding;
    public final ImageView imageView;
    public final SvgaBaseBinding svgaView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewBaseBinding2 itemBinding;
    public final View backgroundView;
    public final BaseViewItemBinding badgeView;
    public final ImageView thumbnailView;
    public final View itemView;
    public final View badgeRootView;

    public SvgaPlayerBinding(Object other, View root, ConstraintLayout constraintLayout, BaseImageItemBinding baseImageItemBinding, ChildBaseBinding thumbnailBinding, ImageView imageView, SvgaBaseBinding svgaBaseBinding, TextView textView, TextView secondTextView, ViewBaseBinding2 viewBaseBinding, View view, BaseViewItemBinding baseViewItemBinding) {
        super(other, root, 5);
        this.rootLayout = constraintLayout;
        this.imageBinding = baseImageItemBinding;
        this.thumbnailBinding = thumbnailBinding;
        this.imageView = imageView;
        this.svgaView = svgaBaseBinding;
        this.titleText = textView;
        this.subtitleText = secondTextView;
        this.itemBinding = viewBaseBinding;
        this.backgroundView = view;
        this.badgeView = baseViewItemBinding;
        // Four of the five includes are dereferenced here and must be non-null;
        // baseImageItemBinding is only stored.
        this.thumbnailView = thumbnailBinding.rootView;
        SVGAImageView svgaImageView = svgaBaseBinding.svgaView;
        this.itemView = viewBaseBinding.itemView;
        this.badgeRootView = baseViewItemBinding.itemView;
    }
}
