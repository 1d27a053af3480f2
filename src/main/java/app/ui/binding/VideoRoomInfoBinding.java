package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/** Binding of an included layout of R.layout.nb2; UserItemBindingBase reads its root as includeAction.root. */
public abstract class VideoRoomInfoBinding extends IncludeActionBinding {

    protected VideoRoomInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView rootView) {
        super(bindingComponent, root, localFieldCount, rootView);
    }
}
