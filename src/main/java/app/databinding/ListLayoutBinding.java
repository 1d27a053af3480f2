/*
 * Abstract data-binding holder for a list screen. Its constructor stores the root container,
 * divider, list, empty view and the included header and footer bindings. It also lifts the text
 * view out of each included binding into a field of its own, so callers can reach those labels
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout root;
    public final View divider;
    public final BaseBannerBinding header;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final ListFooterBinding footerBinding;
    public final ListHeaderBinding headerBinding;
    public final TextView title;
    public final TextView subtitle;

    public ListLayoutBinding(Object bindingComponent, View root, ConstraintLayout root1, View divider, BaseBannerBinding header, RecyclerView recyclerView, View emptyView, ListFooterBinding footerBinding, ListHeaderBinding headerBinding) {
        // The 3 passed to the base class is the number of observable local fields this binding
        // tracks.
        super(bindingComponent, root, 3);

        this.root = root1;
        this.divider = divider;
        this.header = header;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;

        // title is taken from the footer binding and subtitle from the header binding, so both
        // included bindings must be non-null or construction throws NullPointerException.
        TextView title = footerBinding.textView;
        TextView subtitle = headerBinding.textView;
        this.title = title;
        this.subtitle = subtitle;

    }

}
