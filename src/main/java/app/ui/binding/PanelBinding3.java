package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads labelBlock, svgaBlock. */
public abstract class PanelBinding3 extends ViewDataBinding {

    public final LabelBlockBinding labelBlock;

    public final SvgaBlockBinding svgaBlock;

    protected PanelBinding3(Object bindingComponent, View rootView, int localFieldCount, LabelBlockBinding labelBlock, SvgaBlockBinding svgaBlock) {
        super(bindingComponent, rootView, localFieldCount);
        this.labelBlock = labelBlock;
        this.svgaBlock = svgaBlock;
    }
}
