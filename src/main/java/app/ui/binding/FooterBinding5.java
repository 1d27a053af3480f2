package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads subtitleView. */
public abstract class FooterBinding5 extends ViewDataBinding {

    public final TextView subtitleView;

    protected FooterBinding5(Object bindingComponent, View root, int localFieldCount, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
    }
}
