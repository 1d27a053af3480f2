package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.SquareContentBinding;
import com.meldedor.videocall.square.view.SquareItemView;

/**
 * Binding of R.layout.mif (entry 31 of the square mapper), which SquareItemLayoutBinding includes
 * as its SquareContentBinding: the root only.
 */
public final class LayoutBinding31 extends SquareContentBinding {

    public LayoutBinding31(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable SquareItemView item) {
        this.item = item;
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
