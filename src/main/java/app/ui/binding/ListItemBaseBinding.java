/*
 * Abstract base binding for a list-item layout with two image views, a divider and five included
 * sub-layouts. Alongside those it copies references to several views nested inside the includes
 * into flat fields, for subclasses such as ControlPanelBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final ListHeaderBinding headerInclude;
    public final ListContentBinding contentInclude;
    public final ListFooterBinding footerInclude;
    public final ListSideBinding sideInclude;
    public final ListActionBinding actionInclude;
    public final View divider;
    public final ImageView thumbView;
    public final RecyclerView itemList;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView roleText;
    public final TextView statusText;
    public final TextView detailText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListItemBaseBinding(final Object bindingComponent, final View root, final ImageView avatarView, final ImageView badgeView, final ListHeaderBinding headerInclude, final ListContentBinding contentInclude, final ListFooterBinding footerInclude, final ListSideBinding sideInclude, final ListActionBinding actionInclude, final View divider) {
        // Five local observed-field slots, matching the local ids 0–4 that ControlPanelBinding's
        // onFieldChange handles, one per include.
        super(bindingComponent, root, 5);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
        this.footerInclude = footerInclude;
        this.sideInclude = sideInclude;
        this.actionInclude = actionInclude;
        this.divider = divider;
        // All five includes must be non-null because each is dereferenced here, so a missing
        // include throws NullPointerException during construction. The flat fields hold the same
        // view objects as the include paths.
        this.thumbView = headerInclude.thumbImage;
        this.itemList = contentInclude.recyclerView;
        LinearLayout footerRow = footerInclude.rootRow;
        this.nameText = footerInclude.nameLabel;
        this.timeText = footerInclude.timeInclude.timeLabel;
        this.roleText = footerInclude.roleLabel;
        this.statusText = sideInclude.statusLabel;
        this.detailText = actionInclude.detailLabel;
    }
}
