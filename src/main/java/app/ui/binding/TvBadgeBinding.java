package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootview. */
public abstract class TvBadgeBinding extends ViewDataBinding {

    public final TextView rootview;

    protected TvBadgeBinding(Object bindingComponent, View rootView, int localFieldCount, TextView rootview) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootview = rootview;
    }
}
