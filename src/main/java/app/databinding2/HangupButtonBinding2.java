package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads hangupIcon. */
public abstract class HangupButtonBinding2 extends ViewDataBinding {

    public final ImageView hangupIcon;

    protected HangupButtonBinding2(Object bindingComponent, View root, int localFieldCount, ImageView hangupIcon) {
        super(bindingComponent, root, localFieldCount);
        this.hangupIcon = hangupIcon;
    }
}
