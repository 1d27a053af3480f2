/*
 * Abstract binding for a single-TextView layout with a name variable of type TaskInfo2. It keeps
 * no field for that variable and leaves storage to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.model.TaskInfo2;

public abstract class NameBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView label;

    //setters
    public abstract void setName(@Nullable TaskInfo2 name);


    public NameBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        TextView label) {
      super(bindingComponent, root, 0);
        this.label = label;
    }
}
