/*
 * Keeps the avatar image and SVGA player view of an included layout so its parent binding can read
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

/** Binding of an included layout; its parent layout's binding reads avatarImage, svgaImageView. */
public abstract class ProfileInfoBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final SVGAImageView svgaImageView;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and then each of the two views is
     * set once and never reassigned.
     */
    protected ProfileInfoBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView avatarImage, SVGAImageView svgaImageView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.avatarImage = avatarImage;
        this.svgaImageView = svgaImageView;
    }
}
