/*
 * Base binding for a background item that stores up to two views as untyped fields, filled by
 * whichever of its three constructors a subclass calls.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.RoomBackgroundItemView;

public abstract class BackgroundItemBinding extends ViewDataBinding {

    public Object secondView;
    public Object firstView;

    public BackgroundItemBinding(Object bindingComponent, View root, View firstView, View secondView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        return;
    }

    public BackgroundItemBinding(Object bindingComponent, View root, RoomBackgroundItemView firstView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        return;
    }

    /**
     * Leaves both view fields null and, unlike the other two constructors, declares one local
     * observable field.
     */
    public BackgroundItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 1);
        return;
    }
}
