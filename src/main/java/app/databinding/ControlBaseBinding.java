/*
 * Abstract base that holds the views and included bindings of the call-control layout, filled once
 * by its constructor. Besides the values it is handed, it keeps shortcuts to the item binding's
 * root view and the footer binding's RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ControlBaseBinding extends ViewDataBinding {
    public static final int INCLUDE_CHILD_ID;
    public final ItemBinding itemBinding;
    public final ConstraintLayout root;
    public final View header;
    public final View divider;
    public final HeaderBinding3 headerBinding;
    public final ToolbarBinding toolbarBinding;
    public final FooterBinding footerBinding;
    public final View footer;
    public final TextView title;
    public final View itemRoot;
    public final RecyclerView recyclerView;

    public ControlBaseBinding(Object object, View view, ConstraintLayout root, ItemBinding itemBinding, View header, View divider, HeaderBinding3 headerBinding, ToolbarBinding toolbarBinding, FooterBinding footerBinding, View footer, TextView title) {
        // Four observable local fields, matching the ids 0 to 3 handled in the subclass's
        // onFieldChange.
        super(object, view, 4);
        this.root = root;
        this.itemBinding = itemBinding;
        this.header = header;
        this.divider = divider;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.footerBinding = footerBinding;
        this.footer = footer;
        this.title = title;
        // Reads through itemBinding and footerBinding, so both must be non-null when this
        // constructor runs.
        this.itemRoot = itemBinding.rootView;
        this.recyclerView = footerBinding.recyclerView;
    }

    static {
        INCLUDE_CHILD_ID = 0;
    }
}
