/*
 * Abstract binding base that exposes one ImageView for its parent binding to read. It also carries
 * two protected variable fields, profile and settings, whose setters a concrete subclass
 * implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.anchor.AnchorInfoDialog;
import app.browse.CountdownState;

/** Binding of an included layout; its parent layout's binding reads icon. */
public abstract class NameSectionBinding extends ViewDataBinding {

    public final ImageView icon;

    protected AnchorInfoDialog mProfile;

    protected CountdownState mSettings;

    protected NameSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    /**
     * Abstract, so a subclass decides whether mProfile is stored and what is rebound.
     */
    public abstract void setProfile(AnchorInfoDialog profile);

    public abstract void setSettings(CountdownState settings);
}
