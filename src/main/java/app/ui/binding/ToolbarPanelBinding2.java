package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads ageText. */
public abstract class ToolbarPanelBinding2 extends ViewDataBinding {

    public final TextView ageText;

    protected ToolbarPanelBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, TextView ageText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.ageText = ageText;
    }
}
