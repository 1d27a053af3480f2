package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/** Binding of an included layout of R.layout.nb2; UserItemBindingBase reads its root as includeMedia.root. */
public abstract class VideoRoomDetailBinding extends IncludeMediaBinding {

    protected VideoRoomDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView rootView) {
        super(bindingComponent, root, localFieldCount, rootView);
    }
}
