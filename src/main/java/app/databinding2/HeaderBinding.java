/*
 * Abstract data-binding base holding two image views of an included layout, a plain ImageView and
 * an AppCompatImageView. The generated subclass passes them in and they are stored unchanged; the
 * class adds no variables or setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads icon, imageView. */
public abstract class HeaderBinding extends ViewDataBinding {

    public final ImageView icon;

    public final AppCompatImageView imageView;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.imageView = imageView;
    }
}
