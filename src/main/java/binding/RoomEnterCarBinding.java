package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

/**
 * Binding of RoomEnterCarLayout (R.layout.room_enter_car): the effect view that plays a room-enter
 * car's animation, found by id.
 */
public final class RoomEnterCarBinding extends RootOnlyBinding {

    @NonNull
    public final AnimEffectView effectView;

    public RoomEnterCarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.effectView = root.findViewById(R.id.effectView);
    }
}
