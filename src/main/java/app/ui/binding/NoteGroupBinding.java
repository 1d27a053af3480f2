/*
 * Lets the parent binding read the note count label and the editable note field of an included
 * layout. Both references are final and set once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads noteCountLabel, noteEdit. */
public abstract class NoteGroupBinding extends ViewDataBinding {

    public final TextView noteCountLabel;

    public final EditText noteEdit;

    /**
     * The local field count is passed through unchanged from the caller.
     */
    protected NoteGroupBinding(Object bindingComponent, View rootView, int localFieldCount, TextView noteCountLabel, EditText noteEdit) {
        super(bindingComponent, rootView, localFieldCount);
        this.noteCountLabel = noteCountLabel;
        this.noteEdit = noteEdit;
    }
}
