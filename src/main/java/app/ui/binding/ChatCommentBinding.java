package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads commentField. */
public abstract class ChatCommentBinding extends ViewDataBinding {

    public final EditText commentField;

    protected ChatCommentBinding(Object bindingComponent, View bindingRoot, int localFieldCount, EditText commentField) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.commentField = commentField;
    }
}
