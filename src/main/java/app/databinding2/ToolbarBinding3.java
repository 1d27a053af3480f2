package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads levelText. */
public abstract class ToolbarBinding3 extends ViewDataBinding {

    public final TextView levelText;

    protected ToolbarBinding3(Object bindingComponent, View root, int localFieldCount, TextView levelText) {
        super(bindingComponent, root, localFieldCount);
        this.levelText = levelText;
    }
}
