package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.CardModel;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class ItemFooterBinding2 extends ViewDataBinding {

    protected ItemFooterBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(CardModel viewModel);
}
