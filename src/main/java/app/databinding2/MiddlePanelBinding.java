package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/** Binding of an included layout; its parent layout's binding reads avatarBadge. */
public abstract class MiddlePanelBinding extends ViewDataBinding {

    public final AvatarImageView avatarBadge;

    protected MiddlePanelBinding(Object bindingComponent, View root, int localFieldCount, AvatarImageView avatarBadge) {
        super(bindingComponent, root, localFieldCount);
        this.avatarBadge = avatarBadge;
    }
}
