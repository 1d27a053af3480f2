package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single TextView, fixed at construction.
 */
public abstract class TextBinding3 extends ViewDataBinding {
    public final TextView textView;

    public TextBinding3(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }
}
