/*
 * Abstract binding base that holds one EditText and observes no fields, so it passes a local field
 * count of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding2 extends ViewDataBinding {

    public EditTextBinding2(Object _bindingComponent, View _root, EditText input) {
        super(_bindingComponent, _root, 0);
        this.input = input;
    }

    public final EditText input;
}
