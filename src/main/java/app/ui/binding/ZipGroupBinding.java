/*
 * Exposes the zip date label and the zip edit field of an included layout, stored once by the
 * constructor so the parent binding can read them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads zipDateLabel, zipEdit. */
public abstract class ZipGroupBinding extends ViewDataBinding {

    public final TextView zipDateLabel;

    public final EditText zipEdit;

    protected ZipGroupBinding(Object bindingComponent, View rootView, int localFieldCount, TextView zipDateLabel, EditText zipEdit) {
        super(bindingComponent, rootView, localFieldCount);
        this.zipDateLabel = zipDateLabel;
        this.zipEdit = zipEdit;
    }
}
