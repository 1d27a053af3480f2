package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * Base of the user card layout: a content section include, an icon, the avatar, a footer section
 * include and a name text. Two local fields, one per include.
 */
public abstract class UserCardBaseBinding extends ViewDataBinding {

    public final ContentSectionBinding leftBinding;
    public final ImageView iconView;
    public final AvatarImageView avatarView;
    public final FooterSectionBinding2 footerBinding;
    public final TextView nameText;

    protected UserCardBaseBinding(Object bindingComponent, View root, ContentSectionBinding leftBinding, ImageView iconView, AvatarImageView avatarView, FooterSectionBinding2 footerBinding, TextView nameText) {
        super(bindingComponent, root, 2);
        this.leftBinding = leftBinding;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.footerBinding = footerBinding;
        this.nameText = nameText;
    }
}
