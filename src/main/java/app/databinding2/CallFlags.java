/*
 * Abstract data-binding base shared by several layouts: four constructors fill the same Object- or
 * View-typed fields with different kinds of views and included bindings. What a field holds
 * therefore depends on which constructor built the instance, and subclasses cast the fields back
 * to the type their constructor stored, as TabItemBinding does with rightBinding and contentItem.
 * leftBinding, rightBinding and titleView are final and set by every constructor. contentItem,
 * footerBinding and itemBinding are non-final and stay null when the last constructor is used.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;
import com.meldedor.videocall.live.view.UserItemView;

public abstract class CallFlags extends ViewDataBinding {
    public final Object leftBinding;
    public final Object rightBinding;
    public Object contentItem;
    public Object footerBinding;
    public final View titleView;
    public Object itemBinding;

    /**
     * One observed field here: leftBinding keeps the player-control binding, and itemBinding,
     * contentItem and footerBinding are pulled from its nested bindings, so playerControl, its
     * extraControl and its footerControl must be non-null.
     */
    public CallFlags(final Object _bindingComponent, final View _root, final PlayerControlBinding playerControl,
                     final TextView titleView, final TextView rightText) {
        super(_bindingComponent, _root, 1);
        this.leftBinding = playerControl;
        this.titleView = titleView;
        this.rightBinding = rightText;
        this.itemBinding = playerControl.itemBinding;
        this.contentItem = playerControl.extraControl.contentView;
        this.footerBinding = playerControl.footerControl.footerBinding;
    }

    /**
     * In this variant itemBinding holds the root layout, titleView holds an image view rather than
     * text, rightBinding the control-bar binding and contentItem the title-bar binding; the reads
     * of controlBar.controlView and titleBar.extraIcon require both included bindings to be
     * non-null.
     */
    public CallFlags(final Object _bindingComponent, final View _root, final ConstraintLayout contentLayout,
                     final AppCompatImageView iconLeft, final AppCompatImageView refreshIcon,
                     final ControlBarBinding controlBar, final TitleBarBinding titleBar) {
        super(_bindingComponent, _root, 2);
        this.itemBinding = contentLayout;
        this.leftBinding = iconLeft;
        this.titleView = refreshIcon;
        this.rightBinding = controlBar;
        this.contentItem = titleBar;
        this.footerBinding = controlBar.controlView;
        AppCompatImageView extraIcon = titleBar.extraIcon;
    }

    /**
     * Here leftBinding and footerBinding hold included bindings while rightBinding and contentItem
     * hold plain views; contentSection and footerSection are dereferenced, so neither may be null.
     */
    public CallFlags(final Object _bindingComponent, final View _root, final ContentSectionBinding contentSection,
                     final ImageView iconLeft, final AvatarImageView avatarView,
                     final FooterSectionBinding footerSection, final TextView titleView) {
        super(_bindingComponent, _root, 2);
        this.leftBinding = contentSection;
        this.rightBinding = iconLeft;
        this.contentItem = avatarView;
        this.footerBinding = footerSection;
        this.titleView = titleView;
        this.itemBinding = contentSection.itemBinding;
        MarqueeTextView marqueeText = footerSection.marqueeText;
    }

    /**
     * Only the three final fields are set here, so contentItem, footerBinding and itemBinding stay
     * null; userItem is dereferenced and must not be null.
     */
    public CallFlags(final Object _bindingComponent, final View _root, final TextView titleView,
                     final TextView rightText, final UserItemBinding4 userItem) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.rightBinding = rightText;
        this.leftBinding = userItem;
        UserItemView userItemView = userItem.userView;
    }
}
