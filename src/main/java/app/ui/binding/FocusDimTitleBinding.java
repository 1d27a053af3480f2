package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootView. */
public abstract class FocusDimTitleBinding extends ViewDataBinding {

    public final TextView rootView;

    protected FocusDimTitleBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView rootView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.rootView = rootView;
    }
}
