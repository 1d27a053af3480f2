package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.d7y, used by CloseableDialogFragment (through DataBindingUtil and the mapper): the views it reads, found by id.
 */
public abstract class CloseableDialogBinding extends RootOnlyBinding {

    @NonNull
    public final ImageView closeButton;

    protected CloseableDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.closeButton = root.findViewById(R.id.closeButton);
    }
}
