/*
 * Abstract binding exposing one TextView with no local observable fields; TextItemBinding6 is a
 * subclass that supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    public final TextView textView;

    public TextViewBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        return;
    }
}
