package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with a single text view; it passes 0 as the count of observed local
 * fields.
 */
public abstract class LabelBinding2 extends ViewDataBinding {

    public final TextView textView;

    public LabelBinding2(Object _bindingComponent, View _root,
                         TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
