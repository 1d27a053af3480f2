/*
 * Abstract binding base that holds the icon ImageView and declares room-info and super-win-info
 * setters whose bodies come from a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

/** Binding of an included layout; its parent layout's binding reads icon. */
public abstract class AvatarBinding extends ViewDataBinding {

    public final ImageView icon;

    /**
     * Neither mRoomInfo nor mSuperWinInfo is assigned in this class; they remain null unless a
     * subclass stores the setter arguments.
     */
    protected SuperWinDialogFragment mRoomInfo;

    protected ItemListViewModel mSuperWinInfo;

    protected AvatarBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    public abstract void setRoomInfo(SuperWinDialogFragment roomInfo);

    public abstract void setSuperWinInfo(ItemListViewModel superWinInfo);
}
