package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.live.model.ResourceItem;
import app.ui5.StickerItemBinder;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mpu (entry 248 of live.DataBinderMapperImpl), which
 * CardItemBinding includes as its PrivateThemeImageBinding: imageView found by id.
 */
public final class LayoutBinding248 extends PrivateThemeImageBinding {

    public LayoutBinding248(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.image_view));
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable ResourceItem model) {
        this.mModel = model;
    }

    @Nullable
    private StickerItemBinder mLevel;

    @Override
    public void setLevel(@Nullable StickerItemBinder level) {
        this.mLevel = level;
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
