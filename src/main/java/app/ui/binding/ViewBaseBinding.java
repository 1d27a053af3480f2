/*
 * Abstract binding that keeps a reference to one plain View passed in by a subclass and tracks no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

    public final View rootView;

    public ViewBaseBinding(Object component, View view, View rootView) {
        super(component, view, 0);
        this.rootView = rootView;
    }
}
