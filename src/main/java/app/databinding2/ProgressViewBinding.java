package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads progressBar. */
public abstract class ProgressViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected ProgressViewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
