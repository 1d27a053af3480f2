/*
 * Abstract binding holding a chat bubble layout's views and two included bindings, registered with
 * the base class as two local fields. Besides the views passed in, it exposes each include's root
 * as subtitleText and detailText. Both include arguments are dereferenced, so neither may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatBubbleBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView titleImage;
    public final TextView detailText;

    public final IncludeBodyBinding includeBody;
    public final IncludeFooterBinding2 includeFooter;
    public final View dividerView;

    public ChatBubbleBinding(Object bindingComponent, View root,
                             ImageView titleImage,
                             IncludeBodyBinding includeBody,
                             TextView titleText,
                             IncludeFooterBinding2 includeFooter,
                             View dividerView) {
        super(bindingComponent, root, 2);
        this.titleImage = titleImage;
        this.includeBody = includeBody;
        this.titleText = titleText;
        this.includeFooter = includeFooter;
        this.dividerView = dividerView;

        // These are references to the same TextView objects as the include roots, so changing one
        // changes the other.
        this.subtitleText = includeBody.root;
        this.detailText = includeFooter.root;
    }
}
