/*
 * Lets the parent binding read the phone edit field and its status label from an included layout,
 * with both references fixed once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads phoneEdit, phoneStatusLabel. */
public abstract class PhoneGroupBinding extends ViewDataBinding {

    public final EditText phoneEdit;

    public final TextView phoneStatusLabel;

    /**
     * The caller chooses the local field count; this constructor only forwards it and stores the
     * two views in argument order.
     */
    protected PhoneGroupBinding(Object bindingComponent, View rootView, int localFieldCount, EditText phoneEdit, TextView phoneStatusLabel) {
        super(bindingComponent, rootView, localFieldCount);
        this.phoneEdit = phoneEdit;
        this.phoneStatusLabel = phoneStatusLabel;
    }
}
