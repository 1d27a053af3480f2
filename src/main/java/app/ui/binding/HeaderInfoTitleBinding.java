package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads textView. */
public abstract class HeaderInfoTitleBinding extends ViewDataBinding {

    public final TextView textView;

    protected HeaderInfoTitleBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView textView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.textView = textView;
    }
}
