package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mv5 (entry 260 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding260 extends RootOnlyBinding {

    public LayoutBinding260(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
