package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads tabTitle. */
public abstract class FooterBinding2 extends ViewDataBinding {

    public final TextView tabTitle;

    protected FooterBinding2(Object bindingComponent, View root, int localFieldCount, TextView tabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tabTitle = tabTitle;
    }
}
