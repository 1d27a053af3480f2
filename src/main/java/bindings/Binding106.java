package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.LottieBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m1l (entry 106 of live.DataBinderMapperImpl), which
 * ActiveCallBinding includes as its LottieBinding: contentLayout found by id.
 */
public final class Binding106 extends LottieBinding {

    public Binding106(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (LinearLayout) root.findViewById(R.id.content_layout));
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
