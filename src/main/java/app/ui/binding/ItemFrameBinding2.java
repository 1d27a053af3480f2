package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads countText. */
public abstract class ItemFrameBinding2 extends ViewDataBinding {

    public final TextView countText;

    protected ItemFrameBinding2(Object bindingComponent, View root, int localFieldCount, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
    }
}
