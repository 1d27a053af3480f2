/*
 * Finds the gift gallery layout's four views by id in the constructor and keeps them as final
 * fields. inflate builds the tree and passes its root to bind, which wraps it without a binding
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.user_gift_gallery (UserGiftGalleryView): the header background, its title and
 * "more" button, and the gift grid, found by id.
 */
public class GiftGalleryBinding extends RootOnlyBinding {

    @NonNull
    public final View headerBackground;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View moreView;

    @NonNull
    public final RecyclerView giftList;

    protected GiftGalleryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.headerBackground = root.findViewById(R.id.headerBackground);
        this.titleText = root.findViewById(R.id.titleText);
        this.moreView = root.findViewById(R.id.moreView);
        this.giftList = root.findViewById(R.id.giftList);
    }

    @NonNull
    public static GiftGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the root take layout params from
        // parent, while attaching stays a separate step.
        View root = inflater.inflate(R.layout.user_gift_gallery, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftGalleryBinding bind(@NonNull View view) {
        return new GiftGalleryBinding(view, null);
    }
}
