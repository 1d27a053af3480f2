package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads root. */
public abstract class IncludeLabelBinding extends ViewDataBinding {

    public final ProgressBar root;

    protected IncludeLabelBinding(Object bindingComponent, View rootView, int localFieldCount, ProgressBar root) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
    }
}
