/*
 * Abstract binding for a layout with a header, content and footer binding plus a few root-level
 * views. The constructor stores its parameters, then pulls containerLayout, countText and
 * recyclerList out of the three nested bindings, so those must be fully built first. The static
 * inflate helper builds the tree with no parent and no binding component and returns the concrete
 * subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;

import com.meldedor.videocall.R;

public abstract class MultiSectionBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final FooterBinding footerBinding;
    public final ContentBinding3 contentBinding;
    public final ConstraintLayout rootLayout;
    public final FrameLayout containerLayout;
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView countText;
    public final TextView subtitleText;
    public final MatchHeaderBinding headerBinding;
    public final RecyclerView recyclerList;

    public MultiSectionBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, MatchHeaderBinding headerBinding, ImageView avatarView, FooterBinding footerBinding, ImageView closeButton, ContentBinding3 contentBinding, TextView titleText, TextView subtitleText) {
        // Three local observable fields are declared for a subclass to track; bindingIndex stays
        // 0.
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.avatarView = avatarView;
        this.footerBinding = footerBinding;
        this.closeButton = closeButton;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.containerLayout = headerBinding.frameLayout;
        this.countText = footerBinding.textView;
        this.recyclerList = contentBinding.recyclerView;
    }

    static {
        bindingIndex = 0;
    }

    public static final int bindingIndex;

    /** Inflates R.layout.dialog_sign_in and binds it through the concrete ActivityMatchBinding. */
    public static MultiSectionBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached and
        // its XML layout params are not applied.
        return new ActivityMatchBinding(inflater.inflate(R.layout.dialog_sign_in, null, false), null);
    }
}
