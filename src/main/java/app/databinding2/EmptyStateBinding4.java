/*
 * Exposes the hint TextView to the parent layout. It also holds a settings fragment and a view
 * model, which are filled only when a subclass implements setCallModel and setListModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;

/** Binding of an included layout; its parent layout's binding reads hint. */
public abstract class EmptyStateBinding4 extends ViewDataBinding {

    public final TextView hint;

    /**
     * Backing fields for callModel and listModel. They remain null until the subclass's setters
     * store values.
     */
    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    protected EmptyStateBinding4(Object bindingComponent, View root, int localFieldCount, TextView hint) {
        super(bindingComponent, root, localFieldCount);
        this.hint = hint;
    }

    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);
}
