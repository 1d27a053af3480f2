package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.browse.ItemListViewModel;
import app.dialog4.GameSheetDialog;
import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of R.layout.m0t (entry 51 of live.DataBinderMapperImpl), which
 * ParticipantBinding includes as its SvgaLayoutBinding: svgaView found by id.
 */
public final class LayoutBinding51 extends SvgaLayoutBinding {

    public LayoutBinding51(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (SVGAImageView) root.findViewById(R.id.svga_view));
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
