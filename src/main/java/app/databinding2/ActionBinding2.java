/*
 * Abstract binding base that stores a single TextView passed in by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with one TextView and no variables.
 */
public abstract class ActionBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public ActionBinding2(@Nullable Object bindingComponent, @NonNull View root, TextView textView) {
        // Zero local fields are registered, so nothing here is observed for change callbacks.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
