package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the TextView textView. */
public abstract class SubtitleBinding extends ViewDataBinding {
    public final TextView textView;

    protected SubtitleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
