/*
 * Abstract data-binding base that exposes one root View and observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewHolderBinding extends ViewDataBinding {

    public final View rootView;

    public BaseViewHolderBinding(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
