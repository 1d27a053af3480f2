/*
 * Abstract binding for a ConstraintLayout holding three nested bindings placed left, center and
 * right; the constructor stores them and declares three local observable fields for a subclass to
 * track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreePanelBinding extends ViewDataBinding {

    public final ImageBaseBinding2 leftBinding;
    public final FrameBaseBinding rightBinding;
    public final ConstraintLayout rootLayout;
    public final CallVideoBinding centerBinding;

    public ThreePanelBinding(Object bindingComponent, View root, ImageBaseBinding2 leftBinding, CallVideoBinding centerBinding, FrameBaseBinding rightBinding, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 3);
        this.leftBinding = leftBinding;
        this.centerBinding = centerBinding;
        this.rightBinding = rightBinding;
        this.rootLayout = rootLayout;
        // These locals read each nested binding's view and are not stored, so each nested binding
        // must be non-null here or the constructor throws NullPointerException.
        ImageView leftImage = leftBinding.imageView;
        FrameLayout centerContent = centerBinding.frameLayout;
        FrameLayout rightContent = rightBinding.frameLayout;
    }
}
