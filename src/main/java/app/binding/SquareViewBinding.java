/*
 * Abstract binding with one root View, no observable slots and an abstract item setter.
 * SquareEmptyBinding implements it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.view.SquareItemView;

public abstract class SquareViewBinding extends ViewDataBinding {
    public final View rootView;

    public SquareViewBinding(Object _bindingComponent, View _root,
            View rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }
    public abstract void setItem(SquareItemView Item);

}
