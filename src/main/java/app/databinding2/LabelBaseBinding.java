/*
 * Abstract binding for a layout that holds one TextView label, with no variables and no observable
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView label;


    public LabelBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        TextView label) {
      super(bindingComponent, root, 0);
        this.label = label;
    }
}
