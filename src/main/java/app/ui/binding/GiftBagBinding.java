package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.model.CardInfo;

import com.meldedor.videocall.lib_commons.model.GiftInfo;

/** Base of the gift's group badge binding: the badge (the layout's root) and the gift and card it shows. */
public abstract class GiftBagBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected GiftInfo mGiftInfo;

    protected CardInfo mCardInfo;

    protected GiftBagBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    /** The layout's one view, as the generated constructor finds it. */
    public static ImageView rootView(DataBindingComponent bindingComponent, View root) {
        return (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0];
    }

    public abstract void setGiftInfo(GiftInfo giftInfo);

    public abstract void setCardInfo(CardInfo cardInfo);
}
