package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.user.UserTopGiftView;

/** Binding of an included layout; its parent layout's binding reads topGiftView. */
public abstract class WealthItemBinding extends ViewDataBinding {

    public final UserTopGiftView topGiftView;

    protected WealthItemBinding(Object bindingComponent, View root, int localFieldCount, UserTopGiftView topGiftView) {
        super(bindingComponent, root, localFieldCount);
        this.topGiftView = topGiftView;
    }

    /** Rebinds this include from its parent's view model (UserGiftBinding, variable 19). */
    public abstract void bindViewModel();
}
