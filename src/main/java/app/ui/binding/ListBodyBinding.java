/*
 * Abstract binding base for an included list body, holding a FrameLayout, a LinearLayout action
 * row and a nested ListCountBinding as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads listFrame, actionRow, countBinding. */
public abstract class ListBodyBinding extends ViewDataBinding {

    public final FrameLayout listFrame;

    public final LinearLayout actionRow;

    /**
     * Nested binding of an included count layout; its own countText is reached through this field.
     */
    public final ListCountBinding countBinding;

    protected ListBodyBinding(Object bindingComponent, View bindingRoot, int localFieldCount, FrameLayout listFrame, LinearLayout actionRow, ListCountBinding countBinding) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.listFrame = listFrame;
        this.actionRow = actionRow;
        this.countBinding = countBinding;
    }
}
