package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads extraIcon. */
public abstract class TitleBarBinding extends ViewDataBinding {

    public final AppCompatImageView extraIcon;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView extraIcon) {
        super(bindingComponent, root, localFieldCount);
        this.extraIcon = extraIcon;
    }
}
