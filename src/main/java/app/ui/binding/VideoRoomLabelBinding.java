package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

/** Binding of an included layout of R.layout.nb2; UserItemBindingBase reads its root as includeLabel.root. */
public abstract class VideoRoomLabelBinding extends IncludeLabelBinding {

    protected VideoRoomLabelBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar rootView) {
        super(bindingComponent, root, localFieldCount, rootView);
    }
}
