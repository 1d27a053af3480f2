/*
 * Narrows BindingListAdapter to a single layout for every view type and a bind callback that does
 * not receive the position.
 */
package app.ui.base;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public abstract class BindingAdapter2<T> extends BindingListAdapter<T> {
    public BindingAdapter2() {
        super(null);
    }

    public abstract void bind(T item, ViewDataBinding view);

    public abstract @LayoutRes int getLayoutRes();

    @Override
    public final int getLayoutId(int viewType) {
        return getLayoutRes();
    }

    @Override
    public final void bindItem(int position, T item, ViewDataBinding view) {
        bind(item, view);
    }
}
