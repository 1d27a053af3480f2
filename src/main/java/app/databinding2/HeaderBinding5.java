/*
 * Abstract data-binding base for a layout that exposes a RecyclerView. It has two variables, a
 * RankListDialogFragment handler and a CallRoomViewModel, stored in protected fields by setters
 * the generated subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CallRoomViewModel;
import app.dialog3.RankListDialogFragment;

/** Binding of an included layout; its parent layout's binding reads recyclerView. */
public abstract class HeaderBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Set only through the abstract setters; the base class itself never reads either variable.
     */
    protected RankListDialogFragment mFeedHandler;

    protected CallRoomViewModel mFeedViewModel;

    protected HeaderBinding5(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFeedHandler(RankListDialogFragment feedHandler);

    public abstract void setFeedViewModel(CallRoomViewModel feedViewModel);
}
