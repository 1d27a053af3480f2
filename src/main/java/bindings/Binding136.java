package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerBindingBase;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m3p (entry 136 of live.DataBinderMapperImpl), which
 * PlayGameRewardBinding includes as its RecyclerBindingBase: recyclerView found by id.
 */
public final class Binding136 extends RecyclerBindingBase {

    public Binding136(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (RecyclerView) root.findViewById(R.id.recycler_view));
        setRootTag(root);
    }

    @Override
    public void bindRecycler() {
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
