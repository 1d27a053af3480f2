/*
 * Gives the parent layout the footer's input field, its title text and a nested icon include. It
 * also carries four variables: two for the call side (callModel, listModel) and two for the feed
 * side (feedHandler, feedViewModel). Each has a protected backing field, but only abstract
 * setters, so storing values and rebinding are up to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;

import app.browse.CallRoomViewModel;
import app.dialog3.RankListDialogFragment;

/** Binding of an included layout; its parent layout's binding reads input, titleText, footerIcon.icon. */
public abstract class FooterBinding3 extends ViewDataBinding {

    public final EditText input;

    public final TextView titleText;

    /**
     * The four protected variable fields hold values only after the matching subclass setter
     * stores them.
     */
    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    protected RankListDialogFragment mFeedHandler;

    protected CallRoomViewModel mFeedViewModel;

    /**
     * Binding of the nested icon include. The parent reaches its icon through footerIcon.icon
     * rather than through a view of this class.
     */
    public final FooterIconBinding footerIcon;

    protected FooterBinding3(Object bindingComponent, View root, int localFieldCount, EditText input, TextView titleText,
                             FooterIconBinding footerIcon) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.titleText = titleText;
        this.footerIcon = footerIcon;
    }

    /** Binding of the icon layout the footer includes; CallScreenBinding reads its icon. */
    public abstract static class FooterIconBinding extends ViewDataBinding {
        /**
         * The include's icon, passed in through the constructor, since this nested binding finds
         * no views itself.
         */
        public final ImageView icon;

        protected FooterIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
            super(bindingComponent, root, localFieldCount);
            this.icon = icon;
        }
    }

    /**
     * The setters come in pairs, one pair per source, so a subclass must implement all four even
     * where the layout uses only one pair.
     */
    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);

    public abstract void setFeedHandler(RankListDialogFragment feedHandler);

    public abstract void setFeedViewModel(CallRoomViewModel feedViewModel);
}
