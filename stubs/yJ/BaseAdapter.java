// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the readable name its Kotlin callers use.
package yJ;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseAdapter extends BaseQuickAdapter<Object, ItemHolder> {
    public BaseAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public abstract void convert(ItemHolder holder, Object item);

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
