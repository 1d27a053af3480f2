package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/** Binding of an included layout of R.layout.nb2; UserItemBindingBase reads its root as includeTop.root. */
public abstract class VideoRoomHeaderBinding extends IncludeTopBinding {

    protected VideoRoomHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView rootView) {
        super(bindingComponent, root, localFieldCount, rootView);
    }
}
