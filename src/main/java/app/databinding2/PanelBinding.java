package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.browse.CallRoomViewModel;
import app.dialog3.RankListDialogFragment;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class PanelBinding extends ViewDataBinding {

    protected RankListDialogFragment mFeedHandler;

    protected CallRoomViewModel mFeedViewModel;

    protected PanelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFeedHandler(RankListDialogFragment feedHandler);

    public abstract void setFeedViewModel(CallRoomViewModel feedViewModel);
}
