/*
 * Abstract binding base with one ImageView that the parent binding reads. It has two protected
 * variable fields, roomInfo and superWinInfo, and a concrete subclass implements their setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

/** Binding of an included layout; its parent layout's binding reads iconImage. */
public abstract class RankBinding extends ViewDataBinding {

    public final ImageView iconImage;

    protected SuperWinDialogFragment mRoomInfo;

    protected ItemListViewModel mSuperWinInfo;

    /**
     * Takes the image view already resolved and passes localFieldCount unchanged to
     * ViewDataBinding.
     */
    protected RankBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

    public abstract void setRoomInfo(SuperWinDialogFragment roomInfo);

    public abstract void setSuperWinInfo(ItemListViewModel superWinInfo);
}
