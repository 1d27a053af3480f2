/*
 * Holds the views of an item that shows an SVGA animation view. The constructor stores that view,
 * five included bindings and four text labels. It then lifts three image views and a label out of
 * the left, footer, extra and avatar includes. The header include is kept only as a whole binding.
 * DEFAULT_STATE is a fixed zero.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final SVGAImageView svgaView;
    public final SvgaBindingBase layoutHeader;
    public final ImageBindingBaseB layoutLeft;
    public final ImageBindingBaseC layoutFooter;
    public final ImageBindingBaseD layoutExtra;
    public final TextView nameText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextBindingBase layoutAvatar;
    public final TextView countText;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView iconTop;
    public final TextView labelText;

    static {
        DEFAULT_STATE = 0;
    }

    public SvgaItemBinding(final Object _bindingComponent, final View _root, final SVGAImageView svgaView,
                           final SvgaBindingBase layoutHeader, final ImageBindingBaseB layoutLeft,
                           final ImageBindingBaseC layoutFooter, final ImageBindingBaseD layoutExtra,
                           final TextView nameText, final TextView titleText, final TextView subtitleText,
                           final TextBindingBase layoutAvatar, final TextView countText) {
        // Five observed local fields, matching the five included bindings.
        super(_bindingComponent, _root, 5);
        this.svgaView = svgaView;
        this.layoutHeader = layoutHeader;
        this.layoutLeft = layoutLeft;
        this.layoutFooter = layoutFooter;
        this.layoutExtra = layoutExtra;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layoutAvatar = layoutAvatar;
        this.countText = countText;
        // layoutLeft, layoutFooter, layoutExtra and layoutAvatar are dereferenced here and must be
        // non-null; layoutHeader is the one include not read into.
        this.iconLeft = layoutLeft.imageView;
        this.iconRight = layoutFooter.imageView;
        this.iconTop = layoutExtra.imageView;
        this.labelText = layoutAvatar.textView;
    }
}
