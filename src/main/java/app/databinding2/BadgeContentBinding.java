package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.live.model.RewardUser;
import app.reward.SortableListItem;

/** Binding of an included layout; its parent layout's binding reads no view of it; it sets its setItem, setPosition. */
public abstract class BadgeContentBinding extends ViewDataBinding {

    protected BadgeContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(RewardUser value);

    public abstract void setPosition(Integer value);

    protected SortableListItem mAdapter;

    public abstract void setAdapter(SortableListItem adapter);
}
