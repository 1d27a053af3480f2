/*
 * Exposes the views of one header row: an avatar image and a title text held directly, plus four
 * nested sub-bindings for a list, a subtitle, a time and a divider. Every field is final and set
 * once in the constructor, and no model variable is declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads avatarImage, dividerBinding, listBinding, subtitleBinding, timeBinding, titleText. */
public abstract class HeaderItemBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final HeaderListBinding listBinding;

    public final TextView titleText;

    public final HeaderSubtitleBinding subtitleBinding;

    public final HeaderTimeBinding timeBinding;

    public final HeaderDividerBinding dividerBinding;

    protected HeaderItemBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView avatarImage, HeaderListBinding listBinding, TextView titleText, HeaderSubtitleBinding subtitleBinding, HeaderTimeBinding timeBinding, HeaderDividerBinding dividerBinding) {
        // Arguments are stored in the constructor's parameter order, so a caller must pass them in
        // that same order.
        super(bindingComponent, bindingRoot, localFieldCount);
        this.avatarImage = avatarImage;
        this.listBinding = listBinding;
        this.titleText = titleText;
        this.subtitleBinding = subtitleBinding;
        this.timeBinding = timeBinding;
        this.dividerBinding = dividerBinding;
    }
}
