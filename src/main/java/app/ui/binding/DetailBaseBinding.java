/*
 * Abstract binding exposing a root ConstraintLayout, a nested ImageBaseBinding3, three text views
 * and a footer view, with one observable local field slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Nested binding whose single ImageView is reached through imageBinding.imageView.
     */
    public final ImageBaseBinding3 imageBinding;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View footerView;

    public DetailBaseBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout,
            final ImageBaseBinding3 imageBinding,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText,
            final View footerView) {
        // One local field slot, unlike the zero used by the single-view bases here.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.imageBinding = imageBinding;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.footerView = footerView;
    }
}
