package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n5r (entry 40 of the square mapper), its only user: the root only.
 */
public final class ChatRoomPresenter extends RootOnlyBinding {

    public ChatRoomPresenter(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
