/*
 * Abstract binding base whose parent binding reads its RecyclerView list. It also carries two
 * protected variable fields, callModel and listModel, set through abstract setters that a concrete
 * subclass supplies.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads list. */
public abstract class RecyclerSectionBinding extends ViewDataBinding {

    public final RecyclerView list;

    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    /**
     * Only list is taken here, and the two model fields start null.
     */
    protected RecyclerSectionBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);
}
