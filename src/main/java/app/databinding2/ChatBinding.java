package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads closeButton, frame. */
public abstract class ChatBinding extends ViewDataBinding {

    public final Button closeButton;

    public final FrameLayout frame;

    protected ChatBinding(Object bindingComponent, View root, int localFieldCount, Button closeButton, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.frame = frame;
    }
}
