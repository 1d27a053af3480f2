package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/** Binding of an included layout; its parent layout's binding reads root. */
public abstract class IncludeExtraBinding extends ViewDataBinding {

    public final SVGAImageView root;

    protected IncludeExtraBinding(Object bindingComponent, View rootView, int localFieldCount, SVGAImageView root) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
    }
}
