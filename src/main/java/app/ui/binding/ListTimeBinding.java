package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads timeLabel. */
public abstract class ListTimeBinding extends ViewDataBinding {

    public final TextView timeLabel;

    protected ListTimeBinding(Object bindingComponent, View root, int localFieldCount, TextView timeLabel) {
        super(bindingComponent, root, localFieldCount);
        this.timeLabel = timeLabel;
    }
}
