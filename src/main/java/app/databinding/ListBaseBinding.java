/*
 * Abstract base for a list layout that holds an included ToastUtils binding, a RecyclerView, a
 * header view and a title. The constructor stores these and derives root, divider and footer from
 * the included binding's container, inner binding root view and bottom view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public static final int INCLUDE_CHILD_ID;
    public final View divider;
    public final View footer;
    public final View header;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView title;
    public final ToastUtils toast;

    public ListBaseBinding(Object object, View view, ToastUtils toastUtils, RecyclerView recyclerView, View header, TextView title) {
        // One observable local field, matching the single id 0 the subclass accepts.
        super(object, view, 1);
        this.toast = toastUtils;
        this.recyclerView = recyclerView;
        this.header = header;
        this.title = title;
        // toastUtils and its includedBinding must be non-null, or these reads throw.
        this.root = toastUtils.container;
        this.divider = toastUtils.includedBinding.rootView;
        this.footer = toastUtils.bottomView;
    }

    static {
        INCLUDE_CHILD_ID = 0;
    }
}
