/*
 * Abstract data-binding holder for a payment layout. The constructor keeps every view and included
 * binding passed to it. It then copies one child view out of several included bindings into flat
 * fields (inputBottom, hint, inputTop, container, badge) so they can be reached without going
 * through the include.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PayLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CounterBaseBinding toolbar;
    public final View divider;
    public final ViewBaseBinding header;
    public final View emptyView;
    public final EditText inputField;
    public final EditTextBaseBinding searchBar;
    public final InputBaseBinding listTitle;
    public final EmptyBaseBinding footer;
    public final FrameBaseBinding bottomBar;
    public final View overlay;
    public final TextView subtitle;
    public final TextView countLabel;
    public final CaptionBaseBinding stateView;
    public final TitleBaseBinding statusLabel;
    public final View inputBottom;
    public final EditText hint;
    public final EditText inputTop;
    public final FrameLayout container;
    public final TextView badge;

    public PayLayoutBinding(Object bindingComponent, View root, CounterBaseBinding toolbar, View divider, ViewBaseBinding header, View emptyView, EditText inputField, EditTextBaseBinding searchBar, InputBaseBinding listTitle, EmptyBaseBinding footer, FrameBaseBinding bottomBar, View overlay, TextView subtitle, TextView countLabel, CaptionBaseBinding stateView, TitleBaseBinding statusLabel) {
        // 8 is the number of observable local fields declared to the base class.
        super(bindingComponent, root, 8);

        this.toolbar = toolbar;
        this.divider = divider;
        this.header = header;
        this.emptyView = emptyView;
        this.inputField = inputField;
        this.searchBar = searchBar;
        this.listTitle = listTitle;
        this.footer = footer;
        this.bottomBar = bottomBar;
        this.overlay = overlay;
        this.subtitle = subtitle;
        this.countLabel = countLabel;
        this.stateView = stateView;
        this.statusLabel = statusLabel;

        // Each included binding read here (toolbar, header, searchBar, listTitle, bottomBar,
        // stateView, statusLabel) is dereferenced, so passing null for any of them throws
        // NullPointerException before the derived fields are set.
        TextView appTitle = toolbar.counter;
        View inputBottom = header.anchor;
        EditText hint = searchBar.editText;
        EditText inputTop = listTitle.et;
        FrameLayout container = bottomBar.frame;
        TextView time = stateView.subTitle;
        TextView badge = statusLabel.title;
        // These fields hold children of included bindings, unlike subtitle and countLabel, which
        // are TextViews passed in directly as constructor arguments.
        this.inputBottom = inputBottom;
        this.hint = hint;
        this.inputTop = inputTop;
        this.container = container;
        this.badge = badge;

    }

}
