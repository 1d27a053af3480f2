package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads captionView. */
public abstract class ReceiptBinding extends ViewDataBinding {

    public final TextView captionView;

    protected ReceiptBinding(Object bindingComponent, View root, int localFieldCount, TextView captionView) {
        super(bindingComponent, root, localFieldCount);
        this.captionView = captionView;
    }
}
