package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.CloseableDialogBinding;

/**
 * Binding of R.layout.d7y (entry 1 of live.DataBinderMapperImpl), the CloseableDialogBinding that
 * CloseableDialogFragment inflates through DataBindingUtil.
 */
public final class LayoutBinding1 extends CloseableDialogBinding {

    public LayoutBinding1(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
