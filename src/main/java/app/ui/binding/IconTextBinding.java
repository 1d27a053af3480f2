/*
 * Abstract binding for a layout with a title TextView, left and right IconTopTextViews, and
 * included label and row bindings, all supplied by the subclass. It declares two observable local
 * fields to ViewDataBinding, which IconGridBinding uses as ids 0 (row) and 1 (label).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.IconTopTextView;

public abstract class IconTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextLabelBaseBinding labelLayout;

    public final IconTopTextView leftIcon;
    public final IconTopTextView rightIcon;

    public final TextRowBaseBinding rowLayout;


    public IconTextBinding(Object bindingComponent, View root, TextView titleText
            , TextLabelBaseBinding labelLayout
            , IconTopTextView leftIcon
            , IconTopTextView rightIcon
            , TextRowBaseBinding rowLayout

    ) {
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.labelLayout = labelLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rowLayout = rowLayout;

    }
}
