/*
 * Abstract binding that exposes one FrameLayout from its layout and tracks no observable fields.
 * Subclasses locate that view and pass it to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object component, View view, FrameLayout frameLayout) {
        super(component, view, 0);
        this.frameLayout = frameLayout;
    }
}
