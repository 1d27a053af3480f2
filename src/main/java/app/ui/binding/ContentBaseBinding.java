/*
 * Abstract binding for a composite layout. It exposes a root ConstraintLayout, four nested
 * bindings and several plain views to callers. It declares four observable local fields, which
 * MainIncludeBinding uses for the four nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * The header, body, footer and title bindings are the ones MainIncludeBinding attaches as
     * contained and fans invalidation, execution and the lifecycle owner out to.
     */
    public final HeaderBaseBinding headerBinding;
    public final BodyBaseBinding bodyBinding;
    public final FooterBaseBinding footerBinding;
    public final ImageView coverImage;
    public final TextBaseAltBinding titleBinding;
    public final View divider;
    public final View actionView;

    public ContentBaseBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout,
            final HeaderBaseBinding headerBinding,
            final BodyBaseBinding bodyBinding,
            final FooterBaseBinding footerBinding,
            final ImageView coverImage,
            final TextBaseAltBinding titleBinding,
            final SVGAImageView svg,
            final View divider,
            final View actionView) {
        // Four local field slots, matching local ids 0 to 3 handled in
        // MainIncludeBinding.onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.coverImage = coverImage;
        this.titleBinding = titleBinding;
        this.divider = divider;
        this.actionView = actionView;
    }
}
