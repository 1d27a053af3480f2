/*
 * Holds typed references to a list screen's views and its five included-layout bindings for
 * subclasses and callers. The constructor also copies two inner views out of the includes into
 * top-level fields, and the base class tracks five observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AvatarBinding6 avatarHeader;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final BottomBarBinding3 footerLayout;
    public final InfoBinding infoLayout;
    public final RecyclerView itemList;
    public final NavBarBinding toolbarLayout;
    public final ConstraintLayout rootLayout;
    public final OrderStatusBinding statusLayout;

    public final TextView nameText;


    public final TextView timeText;
    public final TextView titleText;
    public final TextView countText;

    static {
        // Fixed at 0; not read in this class.
        DEFAULT_VALUE = 0;
    }

    public ListScreenBinding3(Object bindingComponent, View view, AvatarBinding6 avatarHeader, NavBarBinding toolbarLayout, InfoBinding infoLayout, ImageView avatarImage, ImageView badgeImage, RecyclerView itemList, ConstraintLayout rootLayout,
                       TextView nameText, OrderStatusBinding statusLayout, TextView countText, BottomBarBinding3 footerLayout) {
        // 5 is the number of observable local fields the base keeps listeners for.
        super(bindingComponent, view, 5);
        this.avatarHeader = avatarHeader;
        this.toolbarLayout = toolbarLayout;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.statusLayout = statusLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
        // These lines dereference avatarHeader, statusLayout and footerLayout, so those three must
        // be non-null or the constructor throws. Afterwards timeText and titleText are the same
        // objects as the includes' own fields.
        ImageView headerImage = this.avatarHeader.headerImage;
        this.timeText = this.statusLayout.timeText;
        this.titleText = this.footerLayout.titleText;
    }

}
