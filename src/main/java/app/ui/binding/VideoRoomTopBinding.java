package app.ui.binding;

import android.view.View;

/** Binding of an included layout of R.layout.nb2; UserItemBindingBase reads its root as includeHeader.root. */
public abstract class VideoRoomTopBinding extends IncludeHeaderBinding2 {

    protected VideoRoomTopBinding(Object bindingComponent, View root, int localFieldCount, View rootView) {
        super(bindingComponent, root, localFieldCount, rootView);
    }
}
