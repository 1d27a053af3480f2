package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TextViewModel;

import app.room.ui2.MemberListFragment;

/** Binding of an included layout; its parent layout's binding reads label and sets its setListData. */
public abstract class TitleSection extends ViewDataBinding {

    public final TextView label;

    protected MemberListFragment mItemState;

    protected TitleSection(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public abstract void setListData(TextViewModel value);

    public abstract void setItemState(MemberListFragment itemState);
}
