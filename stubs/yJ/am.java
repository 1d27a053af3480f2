// Stand-in for BaseRecyclerViewAdapterHelper's view holder under the short name its callers use.
package yJ;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class am extends BaseViewHolder {
    public am(View view) {
        super(view);
    }

    @Override
    public View getView(int viewId) {
        return super.getView(viewId);
    }

    /** Sets the text of a child TextView. */
    public am E(int viewId, CharSequence text) {
        setText(viewId, text);
        return this;
    }
}
