/*
 * Gives a parent binding direct access to an online status icon and a name text of an included
 * layout. Both are final and are stored once, after the base binding gets the caller's local field
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads nameText, onlineIcon. */
public abstract class StatusBinding2 extends ViewDataBinding {

    public final ImageView onlineIcon;

    public final TextView nameText;

    protected StatusBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView onlineIcon, TextView nameText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.onlineIcon = onlineIcon;
        this.nameText = nameText;
    }
}
