/*
 * Abstract binding base storing one mapped View as contentView, with zero observed local fields
 * declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpacerPanelInclude extends ViewDataBinding {

    public final View contentView;

    public SpacerPanelInclude(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
    }
}
