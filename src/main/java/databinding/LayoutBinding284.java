package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.HeaderSectionBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

/**
 * Binding of R.layout.n21 (entry 284 of live.DataBinderMapperImpl), which
 * LiveRoomBinding includes as its HeaderSectionBinding: effectView found by id.
 */
public final class LayoutBinding284 extends HeaderSectionBinding {

    public LayoutBinding284(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (AnimEffectView) root.findViewById(R.id.effect_view));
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
