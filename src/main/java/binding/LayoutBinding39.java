package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.SquareViewBinding2;
import com.meldedor.videocall.R;
import com.meldedor.videocall.square.view.SquareItemView;

/**
 * Binding of R.layout.n29 (entry 39 of the square mapper), which LayoutBinding44 includes as its
 * SquareViewBinding2: item found by id.
 */
public final class LayoutBinding39 extends SquareViewBinding2 {

    public LayoutBinding39(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (SquareItemView) root.findViewById(R.id.item));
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
