package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of ConstraintPanelBinding: two ConstraintLayouts, the gift RecyclerView and three includes
 * (header, body and footer). Fields are final and set only here.
 */
public abstract class MicButtonBinding extends ViewDataBinding {

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final ActionsView bodyBinding;

    public final RecyclerView giftRecycler;

    public final PanelBinding footerBinding;

    public final ToolbarBinding headerBinding;

    protected MicButtonBinding(Object bindingComponent, View root, ConstraintLayout topLayout, ConstraintLayout bottomLayout, ActionsView bodyBinding, RecyclerView giftRecycler, PanelBinding footerBinding, ToolbarBinding headerBinding) {
        // 3 is the number of included bindings: body, footer and header.
        super(bindingComponent, root, 3);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.bodyBinding = bodyBinding;
        this.giftRecycler = giftRecycler;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
    }
}
