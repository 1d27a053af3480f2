/*
 * Holds the views of a dialog layout with an input field, an icon, a button row and three
 * includes, and exposes the cancel include's image view and the message include's text view
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final EditText inputField;
    public final OkButtonBinding okBinding;
    public final CancelButtonBinding cancelBinding;
    public final ImageView iconView;
    public final LinearLayout buttonsLayout;
    public final MessageResBinding messageBinding;

    public DialogInputBinding(Object _bindingComponent, View _root, ConstraintLayout container, EditText inputField, OkButtonBinding okBinding, CancelButtonBinding cancelBinding, ImageView iconView, LinearLayout buttonsLayout,
            MessageResBinding messageBinding) {
        // Three observable local fields, which the subclass uses for the cancel, message and OK
        // includes.
        super(_bindingComponent, _root, 3);
        this.container = container;
        this.inputField = inputField;
        this.okBinding = okBinding;
        this.cancelBinding = cancelBinding;
        this.iconView = iconView;
        this.buttonsLayout = buttonsLayout;
        this.messageBinding = messageBinding;
        // cancelBinding and messageBinding must be non-null, or these lookups throw a
        // NullPointerException.
        this.cancelIconView = cancelBinding.imageView;
        this.titleView = messageBinding.textView;
    }

    public final TextView titleView;

    public final ImageView cancelIconView;
}
