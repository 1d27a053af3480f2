/*
 * Base data binding that exposes a single FrameLayout, frame, to its subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public FrameBaseBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        frame = frameLayout;
    }
}
