/*
 * Holds the views and included bindings of a call screen layout for Android data binding, as an
 * abstract base that a concrete binding fills in. The constructor stores each view or child
 * binding it is given. It then reads shortcut references out of the included bindings: header text
 * views, footer, list and hint texts, and the root views of the profile and action-button
 * bindings. Every field is final, so each is set once, here, and only read afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCallBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final TextView badge;
    public final ConstraintLayout contentRoot;
    public final View divider;
    public final View emptyView;
    public final StatusBinding footer;
    public final FabBinding fab;
    public final View fabView;
    public final ItemEmailBinding header;
    public final BadgeBinding hint;
    public final ListLabelBinding list;
    public final TextView listLabel;
    public final ProfileBinding profile;
    public final View profileView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView statusLabel;
    public final TextView subtitle;
    public final TextView title;

    public BaseCallBinding(Object object, View view, ConstraintLayout root, ConstraintLayout contentRoot, ItemEmailBinding header, View divider, ProfileBinding profile, RecyclerView recyclerView, View emptyView, StatusBinding footer, ListLabelBinding list, BadgeBinding hint, TextView title, FabBinding fab) {
        // The count 6 is passed to ViewDataBinding as the number of observable local fields this
        // binding can listen to.
        super(object, view, 6);
        this.root = root;
        this.contentRoot = contentRoot;
        this.header = header;
        this.divider = divider;
        this.profile = profile;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.footer = footer;
        this.list = list;
        this.hint = hint;
        this.title = title;
        this.fab = fab;
        ConstraintLayout headerContainer = header.container;
        // From here on the constructor reads through the included bindings, so header, profile,
        // footer, list, hint and fab must all be non-null, as must the header's primary and
        // secondary inner bindings, or construction throws.
        this.subtitle = header.primaryBinding.text;
        TextView headerSecondaryText = header.secondaryBinding.text;
        this.profileView = profile.rootView;
        this.statusLabel = footer.text;
        this.listLabel = list.text;
        this.badge = hint.text;
        this.fabView = fab.rootView;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
