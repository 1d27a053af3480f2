/*
 * Abstract binding that exposes one SVGAImageView supplied by its subclass and, with a local field
 * count of zero, observes no data fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaBaseBinding extends ViewDataBinding {

    public final SVGAImageView svgaView;

    public SvgaBaseBinding(final Object bindingComponent, final View root,
            final SVGAImageView svgaView) {
        super(bindingComponent, root, 0);
        this.svgaView = svgaView;
    }
}
