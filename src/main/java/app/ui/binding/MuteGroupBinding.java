/*
 * Lets the parent binding reach the footer layout and mute image of an included layout through
 * final fields filled once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads footerLayout, muteImage. */
public abstract class MuteGroupBinding extends ViewDataBinding {

    public final LinearLayout footerLayout;

    public final ImageView muteImage;

    /**
     * Unlike layout bases with a fixed count, this takes the local field count from its caller and
     * only forwards it to ViewDataBinding.
     */
    protected MuteGroupBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout footerLayout, ImageView muteImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.footerLayout = footerLayout;
        this.muteImage = muteImage;
    }
}
