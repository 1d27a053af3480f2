/*
 * Abstract binding base that keeps the bannerView ImageView and declares call-model and list-model
 * setters whose bodies a subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;

/** Binding of an included layout; its parent layout's binding reads bannerView. */
public abstract class BannerBinding3 extends ViewDataBinding {

    public final ImageView bannerView;

    /**
     * This class never assigns mCallModel or mListModel, so both stay null unless a subclass sets
     * them.
     */
    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    protected BannerBinding3(Object bindingComponent, View root, int localFieldCount, ImageView bannerView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
    }

    /**
     * Abstract, so the effect of a call depends entirely on the subclass.
     */
    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);
}
