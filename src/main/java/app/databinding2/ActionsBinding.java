/*
 * Abstract binding base that keeps a separator View and declares two abstract setters, for the
 * call model and the list model, that a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;

/** Binding of an included layout; its parent layout's binding reads separator. */
public abstract class ActionsBinding extends ViewDataBinding {

    public final View separator;

    /**
     * Only subclasses can assign mCallModel and mListModel; this class leaves both null.
     */
    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    protected ActionsBinding(Object bindingComponent, View root, int localFieldCount, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }

    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);
}
