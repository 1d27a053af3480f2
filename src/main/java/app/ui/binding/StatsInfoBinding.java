package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads levelText. */
public abstract class StatsInfoBinding extends ViewDataBinding {

    public final TextView levelText;

    protected StatsInfoBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView levelText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.levelText = levelText;
    }
}
