/*
 * Abstract data-binding base holding a single TextView handed over by the subclass, with zero
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsPanelInclude extends ViewDataBinding {

    public final TextView textView;

    public OptionsPanelInclude(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
