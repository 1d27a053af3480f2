package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base that gives its subclass bindings a single text view.
 */
public abstract class TextBaseBinding2 extends ViewDataBinding {

    public final TextView textView;

    public TextBaseBinding2(Object component, View view, TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
}
