package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads tvStatus. */
public abstract class StatusBinding2 extends ViewDataBinding {

    public final TextView tvStatus;

    protected StatusBinding2(Object bindingComponent, View root, int localFieldCount, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.tvStatus = tvStatus;
    }
}
