package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads tipsText. */
public abstract class TipsSectionBinding extends ViewDataBinding {

    public final TextView tipsText;

    protected TipsSectionBinding(Object bindingComponent, View root, int localFieldCount, TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.tipsText = tipsText;
    }
}
