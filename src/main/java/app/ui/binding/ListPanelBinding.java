package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/** Binding of an included layout; its parent layout's binding reads svgaView. */
public abstract class ListPanelBinding extends ViewDataBinding {

    public final SVGAImageView svgaView;

    protected ListPanelBinding(Object bindingComponent, View root, int localFieldCount, SVGAImageView svgaView) {
        super(bindingComponent, root, localFieldCount);
        this.svgaView = svgaView;
    }
}
