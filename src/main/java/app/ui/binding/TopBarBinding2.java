package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

import app.effect.GiftAnimFragment;

/** Binding of an included layout; its parent layout's binding reads effectView and sets item. */
public abstract class TopBarBinding2 extends ViewDataBinding {

    public final AnimEffectView effectView;

    public GiftAnimFragment item;

    protected TopBarBinding2(Object bindingComponent, View root, int localFieldCount, AnimEffectView effectView) {
        super(bindingComponent, root, localFieldCount);
        this.effectView = effectView;
    }

    public abstract void setItem(GiftAnimFragment item);
}
