package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.FragmentCommentBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m02 (entry 43 of live.DataBinderMapperImpl), which
 * RefreshListBinding includes as its FragmentCommentBinding: dividerView found by id.
 */
public final class LayoutBinding43 extends FragmentCommentBinding {

    public LayoutBinding43(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, root.findViewById(R.id.divider_view));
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
