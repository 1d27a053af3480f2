/*
 * Abstract binding that holds one ImageView and a SquareItemView variable, with an abstract
 * setter. It reserves two observable slots in ViewDataBinding for subclasses to register observed
 * objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.view.SquareItemView;

public abstract class SquareAvatarBinding extends ViewDataBinding {
    public final ImageView imageView;
    // variables
    public SquareItemView item;

    public SquareAvatarBinding(Object _bindingComponent, View _root,
            ImageView imageView) {
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
    }
    public abstract void setItem(SquareItemView Item);
}
