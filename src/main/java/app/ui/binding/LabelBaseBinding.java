/*
 * Abstract binding base for an included layout with one text view. It offers a second constructor
 * for callers that track no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads text. */
public abstract class LabelBaseBinding extends ViewDataBinding {

    public final TextView text;

    protected LabelBaseBinding(Object bindingComponent, View rootView, int localFieldCount, TextView text) {
        super(bindingComponent, rootView, localFieldCount);
        this.text = text;
    }

    /**
     * Delegates with a local field count of 0, so the binding starts with no observed fields.
     */
    protected LabelBaseBinding(Object bindingComponent, View rootView, TextView text) {
        this(bindingComponent, rootView, 0, text);
    }
}
