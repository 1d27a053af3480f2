/*
 * Gives typed access to three views of an overlay dialog: two text buttons and a dismiss image.
 * They are resolved by id once, in the constructor. The inflate overloads build the tree and send
 * its root through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.overlay_dialog, used by FreeCardGuide: the views it reads, found by id.
 */
public class OverlayDialogBinding extends RootOnlyBinding {

    @NonNull
    public final TextView primaryButton;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final ImageView dismissButton;

    /**
     * Each field is looked up under root, so bind must receive a view whose subtree holds these
     * three ids.
     */
    protected OverlayDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
    }


    @NonNull
    public static OverlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only lends layout params. Attaching happens in the next step when requested,
        // and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.overlay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayDialogBinding bind(@NonNull View view) {
        return new OverlayDialogBinding(view, null);
    }
}
