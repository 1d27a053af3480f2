/*
 * Abstract binding base that exposes one TextView, label, for its parent binding to read. It has
 * protected profile and settings fields, and a concrete subclass implements their setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.anchor.AnchorInfoDialog;
import app.browse.CountdownState;

/** Binding of an included layout; its parent layout's binding reads label. */
public abstract class SectionFooterBinding extends ViewDataBinding {

    public final TextView label;

    protected AnchorInfoDialog mProfile;

    protected CountdownState mSettings;

    /**
     * The label view is resolved by the caller, and this constructor only stores it.
     */
    protected SectionFooterBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public abstract void setProfile(AnchorInfoDialog profile);

    public abstract void setSettings(CountdownState settings);
}
