package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the TextView textView. */
public abstract class ProfileActionsBinding extends ViewDataBinding {
    public final TextView textView;

    protected ProfileActionsBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
