/*
 * Exposes an included layout's image to its parent's binding and declares two variables, a
 * GiftItemBinder and a UserGiftItem, each stored in a protected field behind an abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.chat.list.GiftItemBinder;
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem;

/** Binding of an included layout; its parent layout's binding reads imageView. */
public abstract class GiftDetailBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected GiftDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Both variable fields stay null until assigned, so binding code reading them must allow null.
     */
    protected GiftItemBinder mLevelInfo;

    public abstract void setLevelInfo(GiftItemBinder levelInfo);

    protected UserGiftItem mGiftItem;

    public abstract void setGiftItem(UserGiftItem giftItem);
}
