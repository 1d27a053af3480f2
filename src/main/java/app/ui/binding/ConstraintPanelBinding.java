/*
 * Abstract base that keeps typed references to a constraint layout, its header and footer include
 * bindings and a title text view. It tells ViewDataBinding to track two observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a constraint layout with a header and a footer include.
 */
public abstract class ConstraintPanelBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout root;
    public final ContentHeaderBinding topBar;
    public final FooterBinding bottomBar;
    public final TextView titleView;
    public final ImageView subtitleView;

    static {
        NONE = 0;
    }

    public ConstraintPanelBinding(Object obj, View view, ConstraintLayout constraintLayout,
            ContentHeaderBinding contentHeaderBinding, FooterBinding footerBinding,
            TextView textView) {
        // 2 matches the two include bindings that CallControlBinding watches in onFieldChange.
        super(obj, view, 2);
        this.root = constraintLayout;
        this.topBar = contentHeaderBinding;
        this.bottomBar = footerBinding;
        this.titleView = textView;


        TextView headerText = contentHeaderBinding.titleText;
        // Read from the footer include rather than passed in, so footerBinding must be non-null.
        this.subtitleView = footerBinding.footerLabel;

    }
}
