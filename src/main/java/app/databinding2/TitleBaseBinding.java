/*
 * Abstract binding for a single-TextView layout with a title variable of type Badge, stored here
 * for subclasses to render.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.model.Badge;

public abstract class TitleBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView label;
    // variables
    public Badge title;

    //setters
    public abstract void setTitle(@Nullable Badge title);


    public TitleBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        TextView label) {
      // No observable local fields, so the title object is not watched for changes.
      super(bindingComponent, root, 0);
        this.label = label;
    }
}
