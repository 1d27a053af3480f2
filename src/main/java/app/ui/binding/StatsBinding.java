package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads text. */
public abstract class StatsBinding extends ViewDataBinding {

    public final TextView text;

    protected StatsBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView text) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.text = text;
    }
}
