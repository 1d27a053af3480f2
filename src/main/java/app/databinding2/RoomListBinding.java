/*
 * Holds the views of a layout built around a RecyclerView for data binding. The constructor stores
 * the root ConstraintLayout, a background image, four text labels and five included bindings. It
 * then pulls six nested views out of those includes into fields of their own, so callers need not
 * walk the included bindings. Being abstract, it is built only through a subclass that supplies
 * the mapped views. DEFAULT_STATE is a constant zero assigned in the static block.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public abstract class RoomListBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final ConstraintLayout rootLayout;
    public final ControlsBinding headerBinding;
    public final ImageView backgroundImage;
    public final ToolbarBinding2 toolbarBinding;
    public final BottomBarBinding bottomBinding;
    public final RecyclerView listView;
    public final EmptyStateBinding emptyBinding;
    public final FooterBarBinding footerBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView priceText;
    public final AvatarImageView avatarView;
    public final ImageView iconView;
    public final LinearLayout actionRow;
    public final TextView hintText;
    public final TextView badgeText;
    public final TextView countText;

    static {
        DEFAULT_STATE = 0;
    }

    public RoomListBinding(final Object _bindingComponent, final View _root, final ConstraintLayout rootLayout,
                           final ControlsBinding headerBinding, final ImageView backgroundImage,
                           final ToolbarBinding2 toolbarBinding, final BottomBarBinding bottomBinding,
                           final RecyclerView listView, final EmptyStateBinding emptyBinding,
                           final FooterBarBinding footerBinding, final TextView titleText,
                           final TextView subtitleText, final TextView timeText, final TextView priceText) {
        // The count of 5 matches the five included bindings passed to this constructor.
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.backgroundImage = backgroundImage;
        this.toolbarBinding = toolbarBinding;
        this.bottomBinding = bottomBinding;
        this.listView = listView;
        this.emptyBinding = emptyBinding;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.priceText = priceText;
        // Each lifted field reads into an include, so all five includes must be non-null; hintText
        // goes two levels deep, through bottomBinding.hintBar.
        this.avatarView = headerBinding.avatarView;
        this.iconView = toolbarBinding.iconView;
        this.actionRow = bottomBinding.actionRow;
        this.hintText = bottomBinding.hintBar.hintText;
        this.badgeText = emptyBinding.badgeText;
        this.countText = footerBinding.countText;
    }
}
