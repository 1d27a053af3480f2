package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.GiftBinding;

/**
 * Binding of R.layout.m1s (entry 113 of live.DataBinderMapperImpl), which SuperWinLayoutBinding
 * includes as its GiftBinding (slot 4): the GiftBinding of its five includes and views.
 */
public final class Binding113 extends GiftBinding {

    public Binding113(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
