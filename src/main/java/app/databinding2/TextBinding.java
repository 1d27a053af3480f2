package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model.RewardUser;
import app.reward.SelectableListItem;

/**
 * Binding base for one TextView. Unlike its siblings it keeps no model field, so subclasses must
 * store the model themselves.
 */
public abstract class TextBinding extends ViewDataBinding {

    public final TextView textView;

    public TextBinding(Object _bindingComponent, View _root, TextView textView) {
        // Reserves no observed-field slots.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    /**
     * Sets the {@code model} variable.
     *
     * @param model the model variable to set.
     */
    public abstract void setModel(RewardUser model);

    /**
     * Sets the {@code count} variable.
     *
     * @param count the count variable to set.
     */
    public abstract void setCount(SelectableListItem count);

    /**
     * Sets the {@code position} variable.
     *
     * @param position the position variable to set.
     */
    public abstract void setPosition(Integer position);
}
