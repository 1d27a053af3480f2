/*
 * Abstract binding base that keeps the counter TextView and declares setters for a call model and
 * a list model, leaving their bodies to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;

/** Binding of an included layout; its parent layout's binding reads counter. */
public abstract class ActionBarBinding extends ViewDataBinding {

    public final TextView counter;

    /**
     * Declared for subclasses; no code in this class reads or writes mCallModel or mListModel.
     */
    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    protected ActionBarBinding(Object bindingComponent, View root, int localFieldCount, TextView counter) {
        super(bindingComponent, root, localFieldCount);
        this.counter = counter;
    }

    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);
}
