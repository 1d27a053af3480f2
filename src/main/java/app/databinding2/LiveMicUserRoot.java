package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/** Binding of an included layout; its parent layout's binding reads avatar. */
public abstract class LiveMicUserRoot extends ViewDataBinding {

    public final AvatarImageView avatar;

    protected LiveMicUserRoot(Object bindingComponent, View root, int localFieldCount, AvatarImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
}
