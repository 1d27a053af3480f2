/*
 * Base data binding that exposes a single TextView, subTitle, to its subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBaseBinding extends ViewDataBinding {
    public final TextView subTitle;
    public CaptionBaseBinding(Object bindingComponent, View root, TextView subTitle) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        this.subTitle = subTitle;
    }
}
