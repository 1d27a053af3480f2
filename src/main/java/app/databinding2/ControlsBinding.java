package app.databinding2;

import app.gift.dialog.GiftSendDialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/** Binding of an included layout; its parent layout's binding reads avatarView. */
public abstract class ControlsBinding extends ViewDataBinding {

    public final AvatarImageView avatarView;

    protected ControlsBinding(Object bindingComponent, View root, int localFieldCount, AvatarImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
    }

    /** The parent layout's callInfo, passed on to this include. */
    protected GiftSendDialog mCallInfo;

    public void setCallInfo(GiftSendDialog callInfo) {
        this.mCallInfo = callInfo;
    }
}
