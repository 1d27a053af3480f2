package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads moreText. */
public abstract class FooterActionBinding extends ViewDataBinding {

    public final TextView moreText;

    protected FooterActionBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView moreText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.moreText = moreText;
    }
}
