package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.live.model.RewardUser;
import app.reward.SelectableListItem;

/** Binding of an included layout; its parent layout's binding reads no view of it; it sets its setItem, setPosition. */
public abstract class PanelHeaderBinding extends ViewDataBinding {

    protected PanelHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(RewardUser value);

    public abstract void setPosition(Integer value);

    protected SelectableListItem mAdapter;

    public abstract void setAdapter(SelectableListItem adapter);
}
