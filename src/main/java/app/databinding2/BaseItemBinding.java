package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SimpleRowBinding: the included left block and the two text views found by id. Fields are
 * final and set only here.
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    public final PlayerControlBinding leftBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    protected BaseItemBinding(Object bindingComponent, View root, PlayerControlBinding leftBinding, TextView titleText, TextView subtitleText) {
        // 1 is the single observed include, leftBinding.
        super(bindingComponent, root, 1);
        this.leftBinding = leftBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
