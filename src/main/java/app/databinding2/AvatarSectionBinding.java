/*
 * Abstract binding base keeping two ImageViews, icon and ivAvatar, and declaring profile and
 * settings setters that a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.anchor.AnchorInfoDialog;
import app.browse.CountdownState;

/** Binding of an included layout; its parent layout's binding reads icon, ivAvatar. */
public abstract class AvatarSectionBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ImageView ivAvatar;

    /**
     * mProfile and mSettings are never assigned here; they stay null until a subclass's setters
     * store values in them.
     */
    protected AnchorInfoDialog mProfile;

    protected CountdownState mSettings;

    protected AvatarSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ImageView ivAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.ivAvatar = ivAvatar;
    }

    public abstract void setProfile(AnchorInfoDialog profile);

    public abstract void setSettings(CountdownState settings);
}
