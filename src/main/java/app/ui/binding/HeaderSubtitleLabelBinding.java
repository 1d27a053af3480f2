package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads subtitleLabel. */
public abstract class HeaderSubtitleLabelBinding extends ViewDataBinding {

    public final TextView subtitleLabel;

    protected HeaderSubtitleLabelBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView subtitleLabel) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.subtitleLabel = subtitleLabel;
    }
}
