package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TextViewModel;

import app.room.ui2.MemberListFragment;

/** Binding of an included layout; its parent layout's binding reads no view of it; it sets its setListData. */
public abstract class FooterSection extends ViewDataBinding {

    protected MemberListFragment mItemState;

    protected FooterSection(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setListData(TextViewModel value);

    public abstract void setItemState(MemberListFragment itemState);
}
