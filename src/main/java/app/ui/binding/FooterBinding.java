/*
 * Keeps two images and a label of an included layout as final fields for its parent's binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads footerLabel, imageView, textView. */
public abstract class FooterBinding extends ViewDataBinding {

    public final ImageView footerLabel;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * Two ImageView arguments come first, so swapping them would compile yet bind the wrong views.
     */
    protected FooterBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView footerLabel, ImageView imageView, TextView textView) {
        super(bindingComponent, rootView, localFieldCount);
        this.footerLabel = footerLabel;
        this.imageView = imageView;
        this.textView = textView;
    }
}
