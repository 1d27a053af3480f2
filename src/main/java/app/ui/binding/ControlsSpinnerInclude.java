package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootView. */
public abstract class ControlsSpinnerInclude extends ViewDataBinding {

    public final LinearLayout rootView;

    protected ControlsSpinnerInclude(Object bindingComponent, View bindingRoot, int localFieldCount, LinearLayout rootView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.rootView = rootView;
    }
}
