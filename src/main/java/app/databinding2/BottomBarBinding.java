package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChatHintBinding;

/** Binding of an included layout; its parent layout's binding reads actionRow and hintBar's hintText. */
public abstract class BottomBarBinding extends ViewDataBinding {

    public final LinearLayout actionRow;

    public final ChatHintBinding hintBar;

    protected BottomBarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout actionRow,
                               ChatHintBinding hintBar) {
        super(bindingComponent, root, localFieldCount);
        this.actionRow = actionRow;
        this.hintBar = hintBar;
    }
}
