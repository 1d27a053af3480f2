package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads progressBar. */
public abstract class ProgressBinding3 extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected ProgressBinding3(Object bindingComponent, View rootView, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, rootView, localFieldCount);
        this.progressBar = progressBar;
    }
}
