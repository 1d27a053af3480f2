// Stand-in for BaseRecyclerViewAdapterHelper's view holder under the readable name its Kotlin callers use.
package yJ;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ItemHolder extends BaseViewHolder {
    public ItemHolder(View view) {
        super(view);
    }

    @Override
    public View getView(int viewId) {
        return super.getView(viewId);
    }
}
