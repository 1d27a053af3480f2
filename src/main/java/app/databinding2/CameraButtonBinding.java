package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout; its parent layout's binding reads buttonBar, image, nameText and the
 * views of its background and time includes.
 */
public abstract class CameraButtonBinding extends ViewDataBinding {

    public final LinearLayout buttonBar;

    public final ImageView image;

    public final TextView nameText;

    public final ParticipantListBinding backgroundBinding;

    public final InfoBinding timeBinding;

    protected CameraButtonBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout buttonBar, ImageView image, TextView nameText, ParticipantListBinding backgroundBinding, InfoBinding timeBinding) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBar = buttonBar;
        this.image = image;
        this.nameText = nameText;
        this.backgroundBinding = backgroundBinding;
        this.timeBinding = timeBinding;
    }
}
