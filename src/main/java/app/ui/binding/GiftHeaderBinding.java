package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.autowrap.AutoWrapTabView;

/** Binding of an included layout; its parent layout's binding reads tabView. */
public abstract class GiftHeaderBinding extends ViewDataBinding {

    public final AutoWrapTabView tabView;

    protected GiftHeaderBinding(Object bindingComponent, View root, int localFieldCount, AutoWrapTabView tabView) {
        super(bindingComponent, root, localFieldCount);
        this.tabView = tabView;
    }

    /** Rebinds this include from its parent's view model (UserGiftBinding, variable 19). */
    public abstract void bindViewModel();
}
