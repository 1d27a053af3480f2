/*
 * Abstract binding for a layout with one included ImageHolderAltBinding, registered as a single
 * local field. The include's imageView is republished as iconImage, so includeHeader must not be
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChatBubbleBindingBase extends ViewDataBinding {
    public final ImageHolderAltBinding includeHeader;
    public final TextView titleText;
    public final View dividerView;

    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;

    public ChatBubbleBindingBase(Object bindingComponent, View root,
                                 ConstraintLayout rootLayout,
                                 ImageHolderAltBinding includeHeader,
                                 TextView titleText,
                                 View dividerView) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.includeHeader = includeHeader;
        this.titleText = titleText;
        this.dividerView = dividerView;

        // iconImage is the same view object as includeHeader.imageView, so either field reaches
        // it.
        this.iconImage = includeHeader.imageView;
    }
}
