package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TextViewModel;

import app.room.ui2.MemberListFragment;

/** Binding of an included layout; its parent layout's binding reads icon and sets its setListData. */
public abstract class HeaderSection extends ViewDataBinding {

    public final ImageView icon;

    protected MemberListFragment mItemState;

    protected HeaderSection(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    public abstract void setListData(TextViewModel value);

    public abstract void setItemState(MemberListFragment itemState);
}
