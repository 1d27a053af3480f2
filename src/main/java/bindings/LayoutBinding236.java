package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ChatFrameLowerLeftBinding;

/**
 * Binding of R.layout.moy (entry 236 of live.DataBinderMapperImpl), which LayoutBinding237
 * includes as its header (ChatFrameBaseBinding): the ChatFrameLowerLeftBinding of its root
 * ImageView.
 */
public final class LayoutBinding236 extends ChatFrameLowerLeftBinding {

    public LayoutBinding236(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
