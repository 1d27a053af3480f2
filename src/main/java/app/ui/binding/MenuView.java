/*
 * Exposes the avatar view of an included layout, plus a protected mCallInfo slot for concrete
 * subclasses. Those subclasses implement setCallInfo to receive the UserInfoActivity value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import app.moment.preview.UserInfoActivity;

/** Binding of an included layout; its parent layout's binding reads avatarView. */
public abstract class MenuView extends ViewDataBinding {

    public final AvatarImageView avatarView;

    protected MenuView(Object bindingComponent, View root, int localFieldCount, AvatarImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
    }

    protected UserInfoActivity mCallInfo;

    /**
     * Declared abstract, so each concrete binding decides how the value reaches its views.
     */
    public abstract void setCallInfo(UserInfoActivity callInfo);
}
