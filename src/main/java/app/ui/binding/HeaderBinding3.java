/*
 * Holds a layout's icon and title views plus three nested include bindings, all final and set in
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; DialogBinding fills its views in constructor order. */
public abstract class HeaderBinding3 extends ViewDataBinding {

    public final EditBaseBinding editBinding;

    public final ImageView iconImage;

    public final TitleBaseBinding3 titleBinding;

    public final TextView titleText;

    public final CaptionBaseBinding captionBinding;

    protected HeaderBinding3(Object bindingComponent, View root, EditBaseBinding editBinding, ImageView iconImage, TitleBaseBinding3 titleBinding, TextView titleText, CaptionBaseBinding captionBinding) {
        // The observable field count is fixed at 3 here instead of being a parameter, so
        // subclasses cannot change how many fields ViewDataBinding tracks.
        super(bindingComponent, root, 3);
        this.editBinding = editBinding;
        this.iconImage = iconImage;
        this.titleBinding = titleBinding;
        this.titleText = titleText;
        this.captionBinding = captionBinding;
    }
}
