package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ChatFrameUpperLeftBinding;

/**
 * Binding of R.layout.mp0 (entry 238 of live.DataBinderMapperImpl), which LayoutBinding237
 * includes as its badge (AvatarImageBinding): the ChatFrameUpperLeftBinding of its root
 * ImageView.
 */
public final class LayoutBinding238 extends ChatFrameUpperLeftBinding {

    public LayoutBinding238(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
