/*
 * Abstract data binding for an included layout. It holds the include's one TextView and two bound
 * variables, and it leaves both setters to a concrete subclass.
 */
package app.databinding2;

import app.anchor.PkInviteDialog;
import app.browse.DetailModel;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads label. */
public abstract class StatsBinding2 extends ViewDataBinding {

    public final TextView label;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * by it.
     */
    protected StatsBinding2(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    protected PkInviteDialog mSummary;
    protected DetailModel mDetail;

    public abstract void setSummary(PkInviteDialog summary);

    public abstract void setDetail(DetailModel detail);
}
