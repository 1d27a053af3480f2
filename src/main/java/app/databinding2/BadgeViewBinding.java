/*
 * Abstract binding base that keeps the badgeView ImageView and declares abstract setters for a
 * call model and a list model, left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;

/** Binding of an included layout; its parent layout's binding reads badgeView. */
public abstract class BadgeViewBinding extends ViewDataBinding {

    public final ImageView badgeView;

    /**
     * Only a subclass can fill mCallModel and mListModel; nothing in this class writes or reads
     * them.
     */
    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    protected BadgeViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
    }

    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);
}
