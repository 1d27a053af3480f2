/*
 * Abstract binding base that gives the parent binding one TextView. It also keeps a status field
 * whose setter a concrete subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog5.MessageGuideFragment;

/** Binding of an included layout; its parent layout's binding reads textView. */
public abstract class OverlayStatusBinding extends ViewDataBinding {

    public final TextView textView;

    protected MessageGuideFragment mStatus;

    /**
     * The view arrives already resolved, and the constructor does no lookup of its own.
     */
    protected OverlayStatusBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setStatus(MessageGuideFragment status);
}
