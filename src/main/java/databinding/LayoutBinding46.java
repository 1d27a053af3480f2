package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerContentBinding;
import app.ui.dialog.CallControlsFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m05 (entry 46 of live.DataBinderMapperImpl), which
 * HeaderBinding3 includes as its RecyclerContentBinding: recyclerView found by id.
 */
public final class LayoutBinding46 extends RecyclerContentBinding {

    public LayoutBinding46(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.recycler_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable CallControlsFragment viewModel) {
        this.mViewModel = viewModel;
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
