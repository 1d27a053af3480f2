/*
 * A concrete subclass finds both views and passes them to the constructor, which only stores them
 * once ViewDataBinding has set up root; nothing here looks views up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads linearLayout, textView. */
public abstract class ActionBarBinding5 extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final TextView textView;

    /**
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ActionBarBinding5(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
