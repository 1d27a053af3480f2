/*
 * Holds an icon view and an included icon binding, and lifts that binding's label text into its
 * own field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding  {
    public static final int NO_ID = 0;

    public IconTextBinding2(Object bindingComponent, View root, ImageView iconView, IconBinding5 iconBinding) {
        // One observable local field is reserved for iconBinding.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.iconBinding = iconBinding;
        // iconBinding is dereferenced here, so it must not be null.
        this.labelText = iconBinding.labelText;
    }

    public final IconBinding5 iconBinding;
    public final ImageView iconView;
    public final TextView labelText;
}
