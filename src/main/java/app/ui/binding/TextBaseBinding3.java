/*
 * Abstract binding that exposes one TextView, supplied by TextRowBinding among others, and
 * observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding3 extends ViewDataBinding {

    public final TextView textView;

    public TextBaseBinding3(final Object bindingComponent, final View root,
            final TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
