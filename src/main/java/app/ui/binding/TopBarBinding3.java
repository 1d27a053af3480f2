package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads logoView. */
public abstract class TopBarBinding3 extends ViewDataBinding {

    public final ImageView logoView;

    protected TopBarBinding3(Object bindingComponent, View root, int localFieldCount, ImageView logoView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
    }
}
