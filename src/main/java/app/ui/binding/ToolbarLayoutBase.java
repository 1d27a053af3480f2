/*
 * Abstract binding for a toolbar layout holding a ConstraintLayout, two text views and three
 * included bindings. The constructor copies the back icon, the menu text and the done text out of
 * those children into direct fields, so the header, action and icon children must be non-null. The
 * static bind method attaches an already inflated view through the default DataBindingComponent
 * and returns the result cast to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public abstract class ToolbarLayoutBase extends ViewDataBinding {

    public ToolbarLayoutBase(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout, ImageCardBaseBinding header, TextView toolbar
            , TextView action, BadgeBinding3 icon, TextSpacerBaseBinding menuText) {
        // Three observable local field slots are reserved for this binding.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.headerBinding = header;
        this.titleView = toolbar;
        this.subtitleView = action;
        this.actionBinding = icon;
        this.iconBinding = menuText;

        this.backIcon = headerBinding.imageView;
        this.menuText = actionBinding.textView;
        this.doneText = iconBinding.textView;
    }

    public static final int ROOT_INDEX = 0;
    public final ImageCardBaseBinding headerBinding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final BadgeBinding3 actionBinding;
    public final TextSpacerBaseBinding iconBinding;
    public final ConstraintLayout rootLayout;
    public final TextView menuText;
    public final ImageView backIcon;
    public final TextView doneText;

    /** Binds a view inflated from R.layout.dg4 (LiveGiftBagDialog names this binding DatagftBinding). */
    public static ToolbarLayoutBase bind(View view) {
        return (ToolbarLayoutBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dg4);
    }
}
