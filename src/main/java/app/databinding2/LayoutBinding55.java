package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog4.PromptDialogFragment;

/**
 * Binding of R.layout.m0x (entry 55 of live.DataBinderMapperImpl), which
 * ProfileBinding5 includes as its ProfileBaseBinding: the root only.
 */
public final class LayoutBinding55 extends ProfileBaseBinding {

    public LayoutBinding55(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setProfile(@Nullable PromptDialogFragment profile) {
        this.mProfile = profile;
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
