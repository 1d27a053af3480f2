package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.UserItemView;

/**
 * Binding of R.layout.n8v, which UserAdapter inflates through DataBindingUtil and the mapper: the
 * user item view it reads, found by id.
 */
public abstract class UserItemBinding extends RootOnlyBinding {

    @NonNull
    public final UserItemView userItemView;

    protected UserItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.userItemView = root.findViewById(R.id.userItemView);
    }
}
