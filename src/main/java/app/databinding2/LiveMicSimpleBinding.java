/*
 * Holds the views of a simple live-mic row: a title text, three included sub-layouts, and the
 * subtitle text and icon lifted out of the bottom and side sub-layouts, plus a NumberedIcon
 * itemModel field that starts null.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model.NumberedIcon;

public abstract class LiveMicSimpleBinding extends ViewDataBinding {
    public final TextView titleText;
    public NumberedIcon itemModel;
    public final BottomBinding bottomBinding;
    public final ImageView iconView;
    public final SideBinding sideBinding;
    public final TextView subtitleText;
    public final TopBinding topBinding;
    public static final int layoutIndex = 0;
    public LiveMicSimpleBinding(Object bindingComponent, View root, TopBinding topBinding, BottomBinding bottomBinding, SideBinding sideBinding, TextView titleText) {
        super(bindingComponent, root, 3);
        this.topBinding = topBinding;
        this.bottomBinding = bottomBinding;
        this.sideBinding = sideBinding;
        this.titleText = titleText;
        // bottomBinding and sideBinding must be non-null here, since both are read from.
        this.subtitleText = bottomBinding.text;
        this.iconView = sideBinding.icon;
    }
}
