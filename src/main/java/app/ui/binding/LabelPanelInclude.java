/*
 * Abstract binding base with no observed local fields that exposes its layout's one TextView,
 * passed in by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPanelInclude extends ViewDataBinding {

    public final TextView textView;

    public LabelPanelInclude(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
