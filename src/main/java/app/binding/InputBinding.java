/*
 * Abstract binding that exposes a single EditText as inputText, with no observable fields and no
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {
    public final EditText inputText;
    public InputBinding(Object root, View containerView, EditText text) {
        super(root, containerView, 0);
        this.inputText = text;
    }
}
