/*
 * Base for a binding rooted at a ConstraintLayout that holds a divider view and one included
 * TextBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final View divider;
    public final TextBinding content;
    public ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout layout, View divider, TextView title, TextBinding content) {
        // One local field slot; the subclass reacts to changes reported on id 0.
        super(bindingComponent, root, 1);
        this.layout = layout;
        this.divider = divider;
        this.content = content;
    }
}
