// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the short name its callers use.
package yJ;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class K extends BaseQuickAdapter<Object, am> {
    public K(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    /** Binds {@code item} to {@code holder}. */
    public abstract void z(am holder, Object item);

    @Override
    protected final void convert(am helper, Object item) {
        z(helper, item);
    }

    @Override
    protected am createBaseViewHolder(View view) {
        return new am(view);
    }
}
