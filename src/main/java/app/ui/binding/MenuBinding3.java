package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads countText. */
public abstract class MenuBinding3 extends ViewDataBinding {

    public final TextView countText;

    protected MenuBinding3(Object bindingComponent, View bindingRoot, int localFieldCount, TextView countText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.countText = countText;
    }
}
