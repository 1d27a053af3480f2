/*
 * Abstract binding that wraps one included icon-text binding plus an image view, and copies five
 * of that child's views into its own final fields, two of them through its nested label and row
 * layouts. The child is read right away, so passing null throws, and one observable local field
 * slot is reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.IconTopTextView;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public IconTextBinding3(Object _bindingComponent, View _root
            , IconTextBinding textTitle, ImageView imageBinding) {
        super(_bindingComponent, _root, 1);
        this.iconTextBinding = textTitle;
        this.iconView = imageBinding;

        this.labelView = iconTextBinding.titleText;
        this.valueView = iconTextBinding.labelLayout.textView;
        this.firstIconText = iconTextBinding.leftIcon;
        this.secondIconText = iconTextBinding.rightIcon;
        this.hintText = iconTextBinding.rowLayout.textView;
    }

    public static final int ROOT_INDEX = 0;
    public final IconTextBinding iconTextBinding;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView valueView;
    public final IconTopTextView firstIconText;
    public final IconTopTextView secondIconText;
    public final TextView hintText;
}
