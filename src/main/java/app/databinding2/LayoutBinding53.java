package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.browse.ItemListViewModel;
import app.dialog4.GameSheetDialog;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m0v (entry 53 of live.DataBinderMapperImpl), which
 * ParticipantBinding includes as its IconLayoutBinding: imageView found by id.
 */
public final class LayoutBinding53 extends IconLayoutBinding {

    public LayoutBinding53(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.image_view));
        setRootTag(root);
    }

    @Override
    public void setUser(@Nullable GameSheetDialog user) {
        this.mUser = user;
    }

    @Override
    public void setGift(@Nullable ItemListViewModel gift) {
        this.mGift = gift;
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
