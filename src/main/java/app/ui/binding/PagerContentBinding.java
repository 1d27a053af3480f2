package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/** Binding of an included layout; its parent layout's binding reads rootLayout and svgaView. */
public abstract class PagerContentBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final SVGAImageView svgaView;

    protected PagerContentBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, SVGAImageView svgaView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
    }
}
