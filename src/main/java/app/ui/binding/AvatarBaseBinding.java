package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/** Binding of an included layout; its parent layout's binding reads avatar. */
public abstract class AvatarBaseBinding extends ViewDataBinding {

    public final AvatarImageView avatar;

    protected AvatarBaseBinding(Object bindingComponent, View rootView, int localFieldCount, AvatarImageView avatar) {
        super(bindingComponent, rootView, localFieldCount);
        this.avatar = avatar;
    }
}
