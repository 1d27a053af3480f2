/*
 * Exposes one SVGAImageView as svgaView, passes zero observable local fields to ViewDataBinding,
 * and leaves setModel for the UserInfoActivity model to subclasses.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseSvgaBinding extends androidx.databinding.ViewDataBinding {
    public final com.opensource.svgaplayer.SVGAImageView svgaView;

    public abstract void setModel(app.moment.preview.UserInfoActivity Model);

    public BaseSvgaBinding(Object bindingComponent, View root
        , com.opensource.svgaplayer.SVGAImageView svgaView
    ) {
        super(bindingComponent, root, 0);
        this.svgaView = svgaView;
    }

}
