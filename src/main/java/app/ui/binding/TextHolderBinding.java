package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single TextView, assigned once in the constructor.
 */
public abstract class TextHolderBinding extends ViewDataBinding {
    public final TextView textView;

    public TextHolderBinding(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }
}
