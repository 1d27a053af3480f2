/*
 * Abstract binding base for an included list block, holding an ImageView, a RecyclerView and a
 * nested TextBlockBinding as final fields set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads imageView, recyclerView, textBlock. */
public abstract class ListBlockBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextBlockBinding textBlock;

    /**
     * Passes the root and local field count to ViewDataBinding first, then stores each reference
     * as given.
     */
    protected ListBlockBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextBlockBinding textBlock) {
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textBlock = textBlock;
    }
}
