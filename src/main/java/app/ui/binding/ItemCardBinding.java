/*
 * Exposes a SwipeCardLayout and holds a CardModel in the protected field mViewModel, which
 * subclasses can reach; the model arrives after construction through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.swipecard.SwipeCardLayout;
import app.ui.vm.CardModel;

/** Binding of an included layout; its parent layout's binding reads swipeCardLayout. */
public abstract class ItemCardBinding extends ViewDataBinding {

    public final SwipeCardLayout swipeCardLayout;

    protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount, SwipeCardLayout swipeCardLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeCardLayout = swipeCardLayout;
    }

    protected CardModel mViewModel;

    /**
     * Abstract; a concrete subclass supplies the body.
     */
    public abstract void setViewModel(CardModel viewModel);
}
