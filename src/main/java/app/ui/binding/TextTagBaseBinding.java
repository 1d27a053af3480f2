/*
 * Abstract binding base that holds one TextView from its subclass and declares zero observable
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTagBaseBinding extends ViewDataBinding {
    public final TextView textView;
    public TextTagBaseBinding(Object  bindingComponent , View root , TextView textView  ) {
        super(bindingComponent, root, 0);
        this.textView = textView;

    }
}
