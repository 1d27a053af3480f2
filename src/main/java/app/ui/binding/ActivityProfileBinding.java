/*
 * Abstract base that holds typed references to a profile screen's views and included bindings; a
 * subclass passes in the mapped views. The 5 passed to the superclass is the number of local field
 * slots the base reserves for observation. Several fields are shortcuts read out of the included
 * bindings at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    public static final int defaultIndex;
    public final EmptyBaseBinding headerBinding;
    public final ImageOverlayBaseBinding bodyBinding;
    public final android.widget.ImageView avatarImage;
    public final RecyclerView recyclerView;
    public final TextBaseBinding2 statsBinding;
    public final android.widget.TextView nameText;
    public final ProfileActionsBinding actionsBinding;
    public final android.widget.TextView bioText;
    public final android.widget.TextView emailText;
    public final ViewBaseBinding footerBinding;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final View view;

    static {
        defaultIndex = 0;
    }

    /**
     * bodyBinding, statsBinding, actionsBinding and footerBinding must be non-null, because their
     * inner views are read here; a null argument throws NullPointerException.
     */
    public ActivityProfileBinding(Object bindingComponent, View root, EmptyBaseBinding headerBinding, ImageOverlayBaseBinding bodyBinding, RecyclerView recyclerView, TextBaseBinding2 statsBinding, ProfileActionsBinding actionsBinding, android.widget.TextView nameText, android.widget.TextView bioText, android.widget.TextView emailText, ViewBaseBinding footerBinding) {
        super(bindingComponent, root, 5);

        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.recyclerView = recyclerView;
        this.statsBinding = statsBinding;
        this.actionsBinding = actionsBinding;
        this.nameText = nameText;
        this.bioText = bioText;
        this.emailText = emailText;
        this.footerBinding = footerBinding;
        // avatarImage, titleText, subtitleText and view point at the same view objects that the
        // included bindings own, so changing one changes what the include shows.
        this.avatarImage = bodyBinding.imageView;
        this.titleText = statsBinding.textView;
        this.subtitleText = actionsBinding.textView;
        this.view = footerBinding.rootView;
    }

}
