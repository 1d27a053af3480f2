package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.LottieBindingBase;
import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mba (entry 164 of live.DataBinderMapperImpl), which
 * ProfileBinding4 includes as its LottieBindingBase: lottieView found by id.
 */
public final class Layout164Binding extends LottieBindingBase {

    public Layout164Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LottieAnimationView) root.findViewById(R.id.lottie_view));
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
