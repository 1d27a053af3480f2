package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads contentLayout. */
public abstract class HeaderInfoBodyBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    protected HeaderInfoBodyBinding(Object bindingComponent, View bindingRoot, int localFieldCount, LinearLayout contentLayout) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
