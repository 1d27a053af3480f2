package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads summaryText. */
public abstract class SummaryBinding extends ViewDataBinding {

    public final TextView summaryText;

    protected SummaryBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView summaryText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.summaryText = summaryText;
    }
}
