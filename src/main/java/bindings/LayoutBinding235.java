package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ProfileNameBinding;

/**
 * Binding of R.layout.mou (entry 235 of live.DataBinderMapperImpl), which ChatFrameItemBinding
 * includes as its TextBaseBinding (slot 5): the ProfileNameBinding of its root TextView.
 */
public final class LayoutBinding235 extends ProfileNameBinding {

    public LayoutBinding235(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
