/*
 * Base data binding that exposes a single ConstraintLayout Group, group, to its subclass and
 * callers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupBaseBinding extends ViewDataBinding {
    public final Group group;
    public GroupBaseBinding(Object bindingComponent, View root, Group group) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        this.group = group;
    }
}
