/*
 * Abstract base holding a FrameLayout reference for a binding with no observed local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBindingBase
        extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameTextBindingBase(Object bindingComponent,
                                View view,
                                FrameLayout frameLayout,
                                TextView textView) {
        // 0 is the local field count, so subclasses have no field slots for onFieldChange to
        // handle.
        super(bindingComponent, view, 0);
        this.frameLayout = frameLayout;
    }
}
