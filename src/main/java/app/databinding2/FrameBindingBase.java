/*
 * Abstract base keeping one FrameLayout reference; the 0 passed to ViewDataBinding means no local
 * fields are observed.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase
        extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public FrameBindingBase(Object bindingComponent, View view,
                            FrameLayout frameContainer) {
        super(bindingComponent, view, 0);
        this.frameContainer = frameContainer;
    }
}
