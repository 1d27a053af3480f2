/*
 * Wraps the dc layout so callers reach its two views through fields. Every inflate path ends in
 * bind, which builds the binding from the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dc, used by UserGiftWallActivity: the views it reads, found by id.
 */
public class DcBinding extends RootOnlyBinding {

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final ImageView imageAvatar;

    /**
     * findViewById returns null when an id is absent, so these fields are non-null only if the
     * layout holds both ids.
     */
    protected DcBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.rootContainer = root.findViewById(R.id.rootContainer);
        this.imageAvatar = root.findViewById(R.id.imageAvatar);
    }


    @NonNull
    public static DcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs,
        // rather than the parent; the parent still supplies the layout params. Attaching is done
        // by hand below, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.dc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DcBinding bind(@NonNull View view) {
        return new DcBinding(view, null);
    }
}
