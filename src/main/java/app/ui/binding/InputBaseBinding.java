/*
 * Holds the views of an input row for a subclass to fill, with one included EditTextBinding whose
 * textView is exposed as textLabel. The 1 passed to ViewDataBinding reserves the single local
 * field for that include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputBaseBinding extends ViewDataBinding {

    public static final int sRootIndex = 0;
    
    public final EditText editInput;
    
    public final EditTextBinding includeInput;
    
    public final TextView textLabel;
    
    public final View viewDivider;

    public InputBaseBinding(Object dataBindingComponent, View root, 
            View viewDivider, EditText editInput, EditTextBinding includeInput) {
        super(dataBindingComponent, root, 1);
        this.viewDivider = viewDivider;
        this.editInput = editInput;
        this.includeInput = includeInput;
        
        // Reading through the include means that a null includeInput throws NullPointerException
        // here.
        this.textLabel = includeInput.textView;
    }

}
