package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBaseBinding2(final Object bindingComponent, final View root) {
        // No local field slots, so subclasses have no observed fields.
        super(bindingComponent, root, 0);
    }

    public abstract void updateViews();
}
