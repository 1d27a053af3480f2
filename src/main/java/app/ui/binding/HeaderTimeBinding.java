package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads timeText. */
public abstract class HeaderTimeBinding extends ViewDataBinding {

    public final TextView timeText;

    protected HeaderTimeBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView timeText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.timeText = timeText;
    }
}
