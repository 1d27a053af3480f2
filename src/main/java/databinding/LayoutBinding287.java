package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.RightBarBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n2t (entry 287 of live.DataBinderMapperImpl), which
 * PkScoreBinding includes as its RightBarBinding: animationView found by id.
 */
public final class LayoutBinding287 extends RightBarBinding {

    public LayoutBinding287(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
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
