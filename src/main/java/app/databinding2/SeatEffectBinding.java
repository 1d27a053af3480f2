package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

/** Binding of an included layout; its parent layout's binding reads effect. */
public abstract class SeatEffectBinding extends ViewDataBinding {

    public final AnimEffectView effect;

    protected SeatEffectBinding(Object bindingComponent, View root, int localFieldCount, AnimEffectView effect) {
        super(bindingComponent, root, localFieldCount);
        this.effect = effect;
    }
}
