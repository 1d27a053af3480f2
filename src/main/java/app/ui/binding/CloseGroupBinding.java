/*
 * Holds the action row and close image of an included close group, each set once by the
 * constructor and final afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads actionLayout, closeImage. */
public abstract class CloseGroupBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;

    public final ImageView closeImage;

    /**
     * rootView is this binding's own root and goes to ViewDataBinding; it is separate from the
     * actionLayout and closeImage views stored here.
     */
    protected CloseGroupBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout actionLayout, ImageView closeImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.actionLayout = actionLayout;
        this.closeImage = closeImage;
    }
}
