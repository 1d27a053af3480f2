package app.ui.binding;

import android.view.View;
import com.meldedor.videocall.lib_commons.widget.text.DtTextView;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the DtTextView textView. */
public abstract class CardInfoBinding extends ViewDataBinding {
    public final DtTextView textView;

    protected CardInfoBinding(Object bindingComponent, View root, DtTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
