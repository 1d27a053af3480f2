package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads timeRow. */
public abstract class TimeGroupBinding extends ViewDataBinding {

    public final TimeRowBinding timeRow;

    protected TimeGroupBinding(Object bindingComponent, View rootView, int localFieldCount, TimeRowBinding timeRow) {
        super(bindingComponent, rootView, localFieldCount);
        this.timeRow = timeRow;
    }
}
