package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/** Binding of an included layout of R.layout.nb2; UserItemBindingBase reads its root as includeFooter.root. */
public abstract class VideoRoomFooterBinding extends IncludeFooterBinding {

    protected VideoRoomFooterBinding(Object bindingComponent, View root, int localFieldCount, ImageView rootView) {
        super(bindingComponent, root, localFieldCount, rootView);
    }
}
