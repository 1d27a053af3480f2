/*
 * Holds the single text view of an included title layout as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads text. */
public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView text;

    protected TitleBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    /**
     * Shorthand that passes 0 local fields to the main constructor, which alone stores text.
     * ServiceListBaseBinding's headerBinding has this type.
     */
    protected TitleBaseBinding(Object bindingComponent, View rootView, TextView text) {
        this(bindingComponent, rootView, 0, text);
    }
}
