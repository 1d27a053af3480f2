package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; IncludeRowBinding fills its views in constructor order. */
public abstract class IncludeBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final IncludeBinding includeBinding;

    protected IncludeBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout, IncludeBinding includeBinding) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.includeBinding = includeBinding;
    }
}
