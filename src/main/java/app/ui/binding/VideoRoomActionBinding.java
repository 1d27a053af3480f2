package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/** Binding of an included layout of R.layout.nb2; UserItemBindingBase reads its root as includeDetail.root. */
public abstract class VideoRoomActionBinding extends IncludeDetailBinding {

    protected VideoRoomActionBinding(Object bindingComponent, View root, int localFieldCount, TextView rootView) {
        super(bindingComponent, root, localFieldCount, rootView);
    }
}
