/*
 * Abstract binding that holds one ImageView and a SquareItemView variable, with two observable
 * slots. SquareVideoBinding uses an instance as its cover binding and passes its item into it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.view.SquareItemView;

public abstract class SquareImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    // variables
    public SquareItemView item;

    public SquareImageBinding(Object _bindingComponent, View _root,
            ImageView imageView) {
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
    }
    public abstract void setItem(SquareItemView Item);
}
