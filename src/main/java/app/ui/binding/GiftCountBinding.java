package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model.CardInfo;

import com.meldedor.videocall.lib_commons.model.GiftInfo;

/** Base of the gift cell's count label binding: the label and the gift and card it shows. */
public abstract class GiftCountBinding extends ViewDataBinding {

    public final TextView textView;

    protected GiftInfo mGiftInfo;

    protected CardInfo mCardInfo;

    protected GiftCountBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setGiftInfo(GiftInfo giftInfo);

    public abstract void setCardInfo(CardInfo cardInfo);
}
