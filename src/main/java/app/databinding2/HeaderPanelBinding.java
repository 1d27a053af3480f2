/*
 * Abstract data-binding base exposing the progress bar and title of an included panel. It holds
 * two variables, the PrivateRoomSettingsFragment and the PrivateRoomViewModel, in protected
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;

/** Binding of an included layout; its parent layout's binding reads progressBar, titleView. */
public abstract class HeaderPanelBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final TextView titleView;

    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    protected HeaderPanelBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    /**
     * Abstract: storing the value in mCallModel and refreshing views is up to the subclass, and
     * the base class never reads either field.
     */
    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);
}
