/*
 * Stores a header include, an icon, an avatar include, an info include and a title passed in by
 * MainContentBinding; nothing is looked up here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; MainContentBinding fills its views in constructor order. */
public abstract class MainContentBaseBinding extends ViewDataBinding {

    public final ViewBaseBinding headerBinding;

    public final ImageView iconImage;

    public final SingleImageBinding avatarBinding;

    public final ImageBaseBinding infoBinding;

    public final TextView titleText;

    protected MainContentBaseBinding(Object bindingComponent, View root, ViewBaseBinding headerBinding, ImageView iconImage, SingleImageBinding avatarBinding, ImageBaseBinding infoBinding, TextView titleText) {
        // Three local fields, one for each include: headerBinding, avatarBinding and infoBinding;
        // iconImage and titleText are plain views and take no slot.
        super(bindingComponent, root, 3);
        this.headerBinding = headerBinding;
        this.iconImage = iconImage;
        this.avatarBinding = avatarBinding;
        this.infoBinding = infoBinding;
        this.titleText = titleText;
    }
}
