/*
 * Declares the list view and two variables of an included layout's binding. The subclass
 * implements setRoomInfo and setSuperWinInfo, and the protected mRoomInfo and mSuperWinInfo fields
 * hold their values for it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

/** Binding of an included layout; its parent layout's binding reads itemList. */
public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView itemList;

    protected SuperWinDialogFragment mRoomInfo;

    protected ItemListViewModel mSuperWinInfo;

    /**
     * itemList is final and set only here, and localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    protected ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
    }

    public abstract void setRoomInfo(SuperWinDialogFragment roomInfo);

    public abstract void setSuperWinInfo(ItemListViewModel superWinInfo);
}
