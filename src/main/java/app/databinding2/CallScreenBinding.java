/*
 * Abstract binding for the R.layout.dialog_private_room_settings layout. It holds the layout's
 * top-level views and the bindings of its included sub-layouts, and exposes a call model and a
 * list model through abstract setters. The constructor stores every passed view and binding, then
 * copies six inner views (input, thumbnail, separator, list, hint, counter) out of the included
 * bindings into fields of their own, so callers reach them in one step. inflate builds the
 * concrete subclass from that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;
import com.meldedor.videocall.R;

public abstract class CallScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final HeaderPanelBinding header;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final BadgeViewBinding badge;
    @NonNull
    public final BannerBinding3 banner;
    @NonNull
    public final View divider;
    @NonNull
    public final FooterBinding3 footer;
    @NonNull
    public final ActionsBinding actions;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final RecyclerSectionBinding recyclerSection;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final EmptyStateBinding4 emptyState;
    @NonNull
    public final SummaryBinding summary;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ActionBarBinding actionBar;
    @NonNull
    public final TextView timestamp;
    /**
     * The nullable fields below are not constructor arguments. They are filled at construction
     * from inner views of the included bindings.
     */
    @Nullable
    public final EditText input;
    @Nullable
    public final ImageView thumbnail;
    @Nullable
    public final View separator;
    @Nullable
    public final RecyclerView list;
    @Nullable
    public final TextView hint;
    @Nullable
    public final TextView counter;
    // variables
    public PrivateRoomSettingsFragment callModel;
    public PrivateRoomViewModel listModel;

    //setters
    public abstract void setListModel(@Nullable PrivateRoomViewModel listModel);
    public abstract void setCallModel(@Nullable PrivateRoomSettingsFragment callModel);


    public static final int DEFAULT_STATE = 0;
    public CallScreenBinding(@Nullable Object bindingComponent, @NonNull View rootView,
        TextView title, ConstraintLayout root,
        HeaderPanelBinding header, ImageView avatar,
        BadgeViewBinding badge, BannerBinding3 banner,
        View divider, FooterBinding3 footer,
        ActionsBinding actions, ConstraintLayout content,
        RecyclerSectionBinding recyclerSection, TextView subtitle,
        EmptyStateBinding4 emptyState, SummaryBinding summary,
        TextView caption, ActionBarBinding actionBar,
        TextView timestamp) {
      // Declares 10 observable local field slots, ids 0 to 9, which subclasses can use for
      // included bindings or observed objects.
      super(bindingComponent, rootView, 10);
        this.title = title;
        this.root = root;
        this.header = header;
        this.avatar = avatar;
        this.badge = badge;
        this.banner = banner;
        this.divider = divider;
        this.footer = footer;
        this.actions = actions;
        this.content = content;
        this.recyclerSection = recyclerSection;
        this.subtitle = subtitle;
        this.emptyState = emptyState;
        this.summary = summary;
        this.caption = caption;
        this.actionBar = actionBar;
        this.timestamp = timestamp;
        // Every included binding passed in must be non-null, as must footer.footerIcon, because
        // each is dereferenced here.
        final TextView headerTitle = this.header.titleView;
        final ImageView badgeBadgeView = this.badge.badgeView;
        final ImageView bannerBannerView = this.banner.bannerView;
        final EditText footerInput = this.footer.input;
        final TextView footerFooterTitleLabel = this.footer.titleText;
        // Reads two levels deep: footer's own included footerIcon binding must already be set for
        // its icon to be read.
        final ImageView footerFooterIconIcon = this.footer.footerIcon.icon;
        final View actionsSeparator = this.actions.separator;
        final RecyclerView recyclerSectionList = this.recyclerSection.list;
        final TextView emptyStateHint = this.emptyState.hint;
        final TextView summarySummaryView = this.summary.summaryView;
        final TextView actionBarCounter = this.actionBar.counter;
        // Each alias is the same view object that the included binding holds, so changes made to
        // the view through either path are seen through both.
        this.input = footerInput;
        this.thumbnail = footerFooterIconIcon;
        this.separator = actionsSeparator;
        this.list = recyclerSectionList;
        this.hint = emptyStateHint;
        this.counter = actionBarCounter;
    }

    /** Inflates R.layout.dialog_private_room_settings and binds it through the concrete UserProfileBinding. */
    @NonNull
    public static CallScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's unattached root, so no parent
        // LayoutParams apply. The caller must add the binding's root to a view hierarchy itself.
        return new UserProfileBinding(inflater.inflate(R.layout.dialog_private_room_settings, null, false), null);
    }
}
