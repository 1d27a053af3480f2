/*
 * Abstract data binding for an included layout. It exposes one TextView, summaryView, and keeps
 * two bound variables whose setters a concrete subclass must implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;

/** Binding of an included layout; its parent layout's binding reads summaryView. */
public abstract class SummaryBinding extends ViewDataBinding {

    public final TextView summaryView;

    protected PrivateRoomSettingsFragment mCallModel;

    protected PrivateRoomViewModel mListModel;

    /**
     * The view is passed in already found, so this class does no lookups. localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount, TextView summaryView) {
        super(bindingComponent, root, localFieldCount);
        this.summaryView = summaryView;
    }

    public abstract void setCallModel(PrivateRoomSettingsFragment callModel);

    public abstract void setListModel(PrivateRoomViewModel listModel);
}
