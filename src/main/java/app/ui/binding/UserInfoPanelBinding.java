package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads emptyText. */
public abstract class UserInfoPanelBinding extends ViewDataBinding {

    public final TextView emptyText;

    protected UserInfoPanelBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
    }

    /** Rebinds this include from its parent's view model (UserGiftBinding, variable 19). */
    public abstract void bindViewModel();
}
