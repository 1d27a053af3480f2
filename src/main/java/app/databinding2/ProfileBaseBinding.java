package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog4.PromptDialogFragment;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class ProfileBaseBinding extends ViewDataBinding {

    protected PromptDialogFragment mProfile;

    protected ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProfile(PromptDialogFragment profile);
}
