/*
 * Abstract binding for a layout with one TextView label and a count variable of type TaskInfo4,
 * which subclasses render.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.model.TaskInfo4;

public abstract class CounterBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView label;
    // variables
    public TaskInfo4 count;

    //setters
    public abstract void setCount(@Nullable TaskInfo4 count);


    public CounterBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        TextView label) {
      // Declares no observable local fields, so count is applied only when setCount is called, not
      // watched for changes.
      super(bindingComponent, root, 0);
        this.label = label;
    }
}
