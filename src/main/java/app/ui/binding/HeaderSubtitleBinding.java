package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads subtitleText. */
public abstract class HeaderSubtitleBinding extends ViewDataBinding {

    public final TextView subtitleText;

    protected HeaderSubtitleBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView subtitleText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.subtitleText = subtitleText;
    }
}
