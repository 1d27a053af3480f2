/*
 * Declares the RecyclerView of an included layout's binding and two variables, user and gift. The
 * subclass implements their setters and keeps the values in mUser and mGift.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ItemListViewModel;
import app.dialog4.GameSheetDialog;

/** Binding of an included layout; its parent layout's binding reads recyclerView. */
public abstract class ListLayoutBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected GameSheetDialog mUser;

    protected ItemListViewModel mGift;

    /**
     * recyclerView is final and set only here, and localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    protected ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setUser(GameSheetDialog user);

    public abstract void setGift(ItemListViewModel gift);
}
