/*
 * Exposes one TextView as textView, tracks no observable local fields, and declares setModel for
 * subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseTextBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView textView;

    public abstract void setModel(app.moment.preview.UserInfoActivity Model);

    public BaseTextBinding2(Object bindingComponent, View root
        , android.widget.TextView textView
    ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
