/*
 * Exposes a container layout, a help image and a nested logo binding of an included layout. The
 * constructor passes its first three arguments to ViewDataBinding and stores the rest in final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads contentLayout, helpImage, logoBinding. */
public abstract class ScoreBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView helpImage;

    /**
     * This field is a nested binding, not a view.
     */
    public final LogoBinding logoBinding;

    protected ScoreBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout contentLayout, ImageView helpImage, LogoBinding logoBinding) {
        super(bindingComponent, rootView, localFieldCount);
        this.contentLayout = contentLayout;
        this.helpImage = helpImage;
        this.logoBinding = logoBinding;
    }
}
