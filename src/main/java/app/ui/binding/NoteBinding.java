package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads noteText. */
public abstract class NoteBinding extends ViewDataBinding {

    public final TextView noteText;

    protected NoteBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView noteText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.noteText = noteText;
    }
}
