package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads captionView. */
public abstract class CardBodyBinding extends ViewDataBinding {

    public final TextView captionView;

    protected CardBodyBinding(Object bindingComponent, View root, int localFieldCount, TextView captionView) {
        super(bindingComponent, root, localFieldCount);
        this.captionView = captionView;
    }
}
