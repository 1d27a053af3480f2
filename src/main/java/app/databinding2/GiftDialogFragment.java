package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ListPickerDialog;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class GiftDialogFragment extends ViewDataBinding {

    protected ListPickerDialog mViewModel;

    protected GiftDialogFragment(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ListPickerDialog viewModel);
}
