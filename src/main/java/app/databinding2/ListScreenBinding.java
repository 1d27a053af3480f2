/*
 * Abstract binding for a list screen with a header, a RecyclerView, an empty view, a
 * SwipeRefreshLayout and included toolbar and footer bindings. It passes 3 to ViewDataBinding as
 * the count of observed local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout root;

    public final HeaderBinding3 header;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyView;

    public final SwipeRefreshLayout refreshLayout;

    public final ToolbarBinding toolbarBinding;

    public final FragmentCommentBinding footerBinding;

    public final TextView titleText;

    public final View divider;

    static {
        // DEFAULT_VALUE is assigned 0 once, when the class is initialized.
        DEFAULT_VALUE = 0;
    }

    public ListScreenBinding(Object _bindingComponent, View _root,
                             ConstraintLayout root,
                             HeaderBinding3 header,
                             RecyclerView recyclerView,
                             LinearLayout emptyView,
                             SwipeRefreshLayout refreshLayout,
                             ToolbarBinding toolbarBinding,
                             FragmentCommentBinding footerBinding) {
        super(_bindingComponent, _root, 3);
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.footerBinding = footerBinding;
        // titleText and divider are read from the included toolbar and footer bindings, so both
        // must be non-null when this constructor runs.
        this.titleText = toolbarBinding.titleView;
        this.divider = footerBinding.dividerView;
    }

}
