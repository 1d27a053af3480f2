package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * Base of the small mic-seat user row: root, avatar, the info and price includes, an effect view
 * and a title. titleBinding, detailBinding and actionBinding hold the user info, seat index and
 * mic state variables as set. Three local fields: the user info and the two includes.
 */
public abstract class MicUserItemBaseBinding extends ViewDataBinding {

    public final Object headerView;
    public final Object contentView;
    public final Object infoBinding;
    public final Object priceBinding;
    public final Object dividerView;
    public final TextView titleText;

    public Object titleBinding;
    public Object detailBinding;
    public Object actionBinding;

    protected MicUserItemBaseBinding(Object bindingComponent, View root, ConstraintLayout headerView,
                                     AvatarImageView contentView, MicInfoBinding infoBinding,
                                     MicPriceBinding priceBinding, AnimEffectView dividerView, TextView titleText) {
        super(bindingComponent, root, 3);
        this.headerView = headerView;
        this.contentView = contentView;
        this.infoBinding = infoBinding;
        this.priceBinding = priceBinding;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }
}
