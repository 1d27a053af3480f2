/*
 * Exposes an ImageView and a RecyclerView from one included layout; both are final and fixed at
 * construction, and no model variable is declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads imageView, listView. */
public abstract class ItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RecyclerView listView;

    protected ItemBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView imageView, RecyclerView listView) {
        // localFieldCount is forwarded as given; this class adds no observable fields of its own.
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
        this.listView = listView;
    }
}
