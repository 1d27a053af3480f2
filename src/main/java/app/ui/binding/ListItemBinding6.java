/*
 * Abstract binding for a list row. It stores four included child bindings, an image view and three
 * text views, and copies the recycler view and the time text out of the detail and badge children
 * so callers need not go through them. Those two children are read during construction and must
 * not be null; the icon and action children are only stored. Four observable local field slots are
 * reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding6 extends ViewDataBinding {

    public ListItemBinding6(Object _bindingComponent, View _root
            , IconBinding4 details, ActionButtonBinding iconBinding, ImageView actionBinding
            , DetailBinding timeInfo, BadgeViewBinding recyclerView, TextView badgeInfo, TextView recyclerView2, TextView thirdText) {
        super(_bindingComponent, _root, 4);
        this.iconBinding = details;
        this.actionBinding = iconBinding;
        this.iconView = actionBinding;
        this.detailBinding = timeInfo;
        this.badgeBinding = recyclerView;
        this.primaryText = badgeInfo;
        this.secondaryText = recyclerView2;
        this.thirdText = thirdText;
        this.recyclerView = detailBinding.recyclerView;
        this.timeText = badgeBinding.textView;
    }

    public static final int ROOT_INDEX = 0;
    public final IconBinding4 iconBinding;
    public final ActionButtonBinding actionBinding;
    public final ImageView iconView;
    public final DetailBinding detailBinding;
    public final BadgeViewBinding badgeBinding;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView thirdText;
    public final TextView timeText;
    public final RecyclerView recyclerView;
}
