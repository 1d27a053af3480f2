package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/** Binding of an included layout of R.layout.nb2; UserItemBindingBase reads its root as includeExtra.root. */
public abstract class VideoRoomExtraBinding extends IncludeExtraBinding {

    protected VideoRoomExtraBinding(Object bindingComponent, View root, int localFieldCount, SVGAImageView rootView) {
        super(bindingComponent, root, localFieldCount, rootView);
    }
}
