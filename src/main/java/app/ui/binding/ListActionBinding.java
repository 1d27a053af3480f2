package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads detailLabel. */
public abstract class ListActionBinding extends ViewDataBinding {

    public final TextView detailLabel;

    protected ListActionBinding(Object bindingComponent, View root, int localFieldCount, TextView detailLabel) {
        super(bindingComponent, root, localFieldCount);
        this.detailLabel = detailLabel;
    }
}
