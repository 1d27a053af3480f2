package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui8.TextItem;

/** Binding of an included layout; its parent layout's binding reads contentView and sets item. */
public abstract class ItemBinding3 extends ViewDataBinding {

    public final View contentView;

    public TextItem item;

    protected ItemBinding3(Object bindingComponent, View root, int localFieldCount, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setItem(TextItem item);
}
