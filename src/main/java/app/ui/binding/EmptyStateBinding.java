/*
 * Holds one included message binding for an empty-state layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public EmptyStateBinding(Object bindingComponent, View root, IncludeBaseBinding messageBinding) {
        // The 1 reserves one observable local field for the message binding.
        super(bindingComponent, root, 1);
        this.messageBinding = messageBinding;
        // messageBinding and its nested includeBinding are dereferenced here, so neither may be
        // null.
        LinearLayout rootLayout = messageBinding.rootLayout;
        TextView messageText = messageBinding.includeBinding.messageText;
    }

    public final IncludeBaseBinding messageBinding;
}
