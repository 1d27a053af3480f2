/*
 * Abstract binding for a LinearLayout with an icon image and an included toolbar binding. It
 * declares no variables, and all binding logic is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ToolbarBinding3 toolbar;


    public IconRowBinding(@Nullable Object bindingComponent, @NonNull View root,
        AppCompatImageView icon, LinearLayout container, ToolbarBinding3 toolbar) {
      // Declares one observable local field slot, id 0, for subclasses to register.
      super(bindingComponent, root, 1);
        this.icon = icon;
        this.container = container;
        this.toolbar = toolbar;
    }
}
