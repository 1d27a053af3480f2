/*
 * Holds three views of an included layout for its parent's binding, set once in the constructor
 * and never reassigned since they are final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootLayout, inputField, labelText. */
public abstract class FlagBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final EditText inputField;

    public final TextView labelText;

    /**
     * The generated subclass passes the views in field order; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FlagBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ConstraintLayout rootLayout, EditText inputField, TextView labelText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.labelText = labelText;
    }
}
