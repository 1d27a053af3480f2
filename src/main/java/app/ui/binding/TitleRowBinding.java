package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dialogs.ItemViewModel;

/**
 * Title row include of a list panel (RecyclerPanelBinding shows its textView as the count); the
 * panel hands it its ItemViewModel.
 */
public abstract class TitleRowBinding extends ViewDataBinding {
    public final TextView textView;

    public TitleRowBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void bindItem(ItemViewModel item);
}
