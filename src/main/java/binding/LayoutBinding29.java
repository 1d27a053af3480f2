package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.SquareImageBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.square.view.SquareItemView;

/**
 * Binding of R.layout.mid (entry 29 of the square mapper), which SquareVideoBinding includes as
 * its SquareImageBinding: imageView found by id.
 */
public final class LayoutBinding29 extends SquareImageBinding {

    public LayoutBinding29(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.image_view));
        setRootTag(root);
    }

    @Nullable
    private SquareItemView mItem;

    @Override
    public void setItem(@Nullable SquareItemView Item) {
        this.mItem = Item;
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
