package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.MomentSearchFooterBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dl0 (entry 11 of the square mapper), which MomentBindingImpl includes as its
 * MomentSearchFooterBinding: tabFragmentFactoryFb found by id.
 */
public final class LayoutBinding11 extends MomentSearchFooterBinding {

    public LayoutBinding11(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.tab_fragment_factory_fb));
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
