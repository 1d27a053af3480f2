package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads numberView. */
public abstract class PhoneBinding extends ViewDataBinding {

    public final TextView numberView;

    protected PhoneBinding(Object bindingComponent, View root, int localFieldCount, TextView numberView) {
        super(bindingComponent, root, localFieldCount);
        this.numberView = numberView;
    }
}
