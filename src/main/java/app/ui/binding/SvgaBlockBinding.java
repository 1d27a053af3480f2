package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/** Binding of an included layout; its parent layout's binding reads svgaView. */
public abstract class SvgaBlockBinding extends ViewDataBinding {

    public final SVGAImageView svgaView;

    protected SvgaBlockBinding(Object bindingComponent, View rootView, int localFieldCount, SVGAImageView svgaView) {
        super(bindingComponent, rootView, localFieldCount);
        this.svgaView = svgaView;
    }
}
