package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads timeLabel. */
public abstract class TimeRowBinding extends ViewDataBinding {

    public final TextView timeLabel;

    protected TimeRowBinding(Object bindingComponent, View rootView, int localFieldCount, TextView timeLabel) {
        super(bindingComponent, rootView, localFieldCount);
        this.timeLabel = timeLabel;
    }
}
