/*
 * Abstract ViewDataBinding exposing one View as contentView, passed in by the subclass; it
 * observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewItemBinding2 extends ViewDataBinding {

    public final View contentView;

    public ViewItemBinding2(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
    }
}
