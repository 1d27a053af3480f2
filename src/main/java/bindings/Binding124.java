package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.databinding2.HeaderBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m9m (entry 124 of live.DataBinderMapperImpl), which
 * PageBannerBinding includes as its HeaderBinding: icon, imageView found by id.
 */
public final class Binding124 extends HeaderBinding {

    public Binding124(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon), (AppCompatImageView) root.findViewById(R.id.image_view));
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
