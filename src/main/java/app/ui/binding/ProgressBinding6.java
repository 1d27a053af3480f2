package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootview. */
public abstract class ProgressBinding6 extends ViewDataBinding {

    public final ProgressBar rootview;

    protected ProgressBinding6(Object bindingComponent, View rootView, int localFieldCount, ProgressBar rootview) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootview = rootview;
    }
}
