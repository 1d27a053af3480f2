package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads its effectView. */
public abstract class HeaderEffectBinding extends ViewDataBinding {

    public final View effectView;

    protected HeaderEffectBinding(Object bindingComponent, View root, int localFieldCount, View effectView) {
        super(bindingComponent, root, localFieldCount);
        this.effectView = effectView;
    }
}
