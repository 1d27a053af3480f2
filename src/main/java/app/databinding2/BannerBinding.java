/*
 * Abstract binding base holding a banner ImageView and a TextView, with room-info and
 * super-win-info slots whose setters are left abstract for a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

/** Binding of an included layout; its parent layout's binding reads bannerImage, textView. */
public abstract class BannerBinding extends ViewDataBinding {

    public final ImageView bannerImage;

    public final TextView textView;

    /**
     * Null until a subclass's setters store into them.
     */
    protected SuperWinDialogFragment mRoomInfo;

    protected ItemListViewModel mSuperWinInfo;

    /**
     * Both views are stored as given; localFieldCount goes on to ViewDataBinding unchanged.
     */
    protected BannerBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.textView = textView;
    }

    public abstract void setRoomInfo(SuperWinDialogFragment roomInfo);

    public abstract void setSuperWinInfo(ItemListViewModel superWinInfo);
}
