/*
 * Abstract data binding for an included layout that exposes two views, an image and a title text.
 * It keeps two bound variables whose setters a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.browse.CallRoomViewModel;
import app.dialog3.RankListDialogFragment;

/** Binding of an included layout; its parent layout's binding reads imageView, titleText. */
public abstract class TitleBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final TextView titleText;

    protected RankListDialogFragment mFeedHandler;

    protected CallRoomViewModel mFeedViewModel;

    /**
     * Both views arrive already resolved, in the order image then title. localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected TitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setFeedHandler(RankListDialogFragment feedHandler);

    public abstract void setFeedViewModel(CallRoomViewModel feedViewModel);
}
