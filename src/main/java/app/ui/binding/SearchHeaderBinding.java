/*
 * Gives the parent binding an EditText and a nested icon binding, whose own ImageView is reached
 * as iconBinding.iconView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads inputView, iconBinding. */
public abstract class SearchHeaderBinding extends ViewDataBinding {

    public final EditText inputView;

    public final SearchHeaderIconBinding iconBinding;

    /**
     * The first three arguments go straight to ViewDataBinding, and the other two fill final
     * fields once.
     */
    protected SearchHeaderBinding(Object bindingComponent, View bindingRoot, int localFieldCount, EditText inputView, SearchHeaderIconBinding iconBinding) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.inputView = inputView;
        this.iconBinding = iconBinding;
    }
}
