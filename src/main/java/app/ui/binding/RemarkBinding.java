package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads noteView. */
public abstract class RemarkBinding extends ViewDataBinding {

    public final TextView noteView;

    protected RemarkBinding(Object bindingComponent, View root, int localFieldCount, TextView noteView) {
        super(bindingComponent, root, localFieldCount);
        this.noteView = noteView;
    }
}
