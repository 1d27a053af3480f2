package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads actionRow. */
public abstract class BottomBarBinding extends ViewDataBinding {

    public final LinearLayout actionRow;

    protected BottomBarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout actionRow) {
        super(bindingComponent, root, localFieldCount);
        this.actionRow = actionRow;
    }
}
