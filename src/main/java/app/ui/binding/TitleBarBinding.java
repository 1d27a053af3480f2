package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads listLayout. */
public abstract class TitleBarBinding extends ViewDataBinding {

    public final LinearLayout listLayout;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout listLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listLayout = listLayout;
    }
}
