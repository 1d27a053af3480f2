/*
 * Abstract holder for a layout with a single text view; it passes 0 as the count of observed local
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {

    public final TextView textView;

    public CaptionBinding(Object _bindingComponent, View _root,
                          TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
