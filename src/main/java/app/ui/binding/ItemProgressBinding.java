package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rankText. */
public abstract class ItemProgressBinding extends ViewDataBinding {

    public final TextView rankText;

    protected ItemProgressBinding(Object bindingComponent, View root, int localFieldCount, TextView rankText) {
        super(bindingComponent, root, localFieldCount);
        this.rankText = rankText;
    }
}
