/*
 * Gives the parent binding direct final references to the menu layout and the more image of an
 * included layout, set once by the concrete subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads menuLayout, moreImage. */
public abstract class MoreGroupBinding extends ViewDataBinding {

    public final LinearLayout menuLayout;

    public final ImageView moreImage;

    /**
     * The local field count comes from the caller rather than being fixed here, so the concrete
     * subclass decides it.
     */
    protected MoreGroupBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout menuLayout, ImageView moreImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.menuLayout = menuLayout;
        this.moreImage = moreImage;
    }
}
