package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class PriceBinding2 extends ViewDataBinding {

    protected SuperWinDialogFragment mRoomInfo;

    protected ItemListViewModel mSuperWinInfo;

    protected PriceBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRoomInfo(SuperWinDialogFragment roomInfo);

    public abstract void setSuperWinInfo(ItemListViewModel superWinInfo);
}
