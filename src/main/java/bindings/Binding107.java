package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.FlagBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m1e (entry 107 of live.DataBinderMapperImpl), which
 * ActiveCallBinding includes as its FlagBinding: animationView found by id.
 */
public final class Binding107 extends FlagBinding {

    public Binding107(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (LottieAnimationView) root.findViewById(R.id.animation_view));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
