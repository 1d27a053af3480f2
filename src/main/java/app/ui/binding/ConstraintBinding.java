/*
 * Pairs a ConstraintLayout with a TextView for a layout that tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; ConstraintTextBinding fills its views in constructor order. */
public abstract class ConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    protected ConstraintBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView textView) {
        // Passing 0 as localFieldCount tells ViewDataBinding that this binding registers no
        // observable fields to listen on.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
