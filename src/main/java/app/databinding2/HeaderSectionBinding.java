package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

/** Binding of an included layout; its parent layout's binding reads effectView. */
public abstract class HeaderSectionBinding extends ViewDataBinding {

    public final AnimEffectView effectView;

    protected HeaderSectionBinding(Object bindingComponent, View root, int localFieldCount, AnimEffectView effectView) {
        super(bindingComponent, root, localFieldCount);
        this.effectView = effectView;
    }
}
