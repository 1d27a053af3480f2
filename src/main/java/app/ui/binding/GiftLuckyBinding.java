package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.model.CardInfo;

import com.meldedor.videocall.lib_commons.model.GiftInfo;

/** Base of the gift item's label binding: the label (the layout's root) and the gift and category it shows. */
public abstract class GiftLuckyBinding extends ViewDataBinding {

    public final TextView textView;

    protected GiftInfo mGift;

    protected CardInfo mCategory;

    protected GiftLuckyBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 1);
        this.textView = textView;
    }

    /** The layout's one view, as the generated constructor finds it. */
    public static TextView rootView(DataBindingComponent bindingComponent, View root) {
        return (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
    }

    public abstract void gift(GiftInfo gift);

    public abstract void category(CardInfo category);
}
