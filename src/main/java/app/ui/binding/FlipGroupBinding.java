/*
 * Gives the parent layout's binding final references to an included layout's button row and flip
 * image, set once when the generated subclass constructs it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads buttonLayout, flipImage. */
public abstract class FlipGroupBinding extends ViewDataBinding {

    public final LinearLayout buttonLayout;

    public final ImageView flipImage;

    /**
     * The row comes before the image in the argument order.
     */
    protected FlipGroupBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout buttonLayout, ImageView flipImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.flipImage = flipImage;
    }
}
