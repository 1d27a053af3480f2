package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.MomentHeaderBinding;

import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mcw (entry 22 of the square mapper), the moment list's header included in
 * R.layout.n5r: its publish avatar, found by id (MomentListBinding reads it as avatar).
 */
public final class LayoutBinding22 extends MomentHeaderBinding {

    public LayoutBinding22(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.moment_publish));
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
