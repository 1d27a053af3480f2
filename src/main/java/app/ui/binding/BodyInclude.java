package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the AppCompatTextView caption. */
public abstract class BodyInclude extends ViewDataBinding {
    public final AppCompatTextView caption;

    protected BodyInclude(Object bindingComponent, View root, AppCompatTextView caption) {
        super(bindingComponent, root, 0);
        this.caption = caption;
    }
}
