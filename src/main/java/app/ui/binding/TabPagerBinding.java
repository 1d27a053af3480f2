/*
 * Abstract base binding for a room pager screen. It holds the views and four included bindings
 * given by a concrete subclass, along with a RoomModel field for that subclass to bind through
 * setViewModel. The constructor also copies several child views out of the included bindings into
 * its own fields, so each include passed in must be non-null and already hold those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.vm.RoomModel;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final ItemRoomBinding includeHeader;
    @NonNull
    public final ItemMenuBinding includeBody;
    @NonNull
    public final ItemSeatBinding includeFooter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SVGAImageView svgaAvatar;
    @NonNull
    public final ItemCoverBinding includeToolbar;
    @NonNull
    public final TextView tvActionbadge1;


    public final ViewPager2 viewPager;
    public RoomModel mViewModel;

    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ProgressBar tvListDivider1;
    @NonNull
    public final SVGAImageView avatarSvgaView;
    @NonNull
    public final TextView tvJson1;
    @NonNull
    public final TextView changeLayout_old;
    public TabPagerBinding(Object obj, View view, ConstraintLayout rootLayout, ItemRoomBinding includeHeader, ItemMenuBinding includeBody, ItemSeatBinding includeFooter, RecyclerView recyclerView,
                           SVGAImageView svgaView, ItemCoverBinding includeToolbarProfile,
                           TextView tvJson1, ViewPager2 viewPager) {

        // 5 is the number of local field ids that subclasses may register for change listeners.
        super(obj, view, 5);

        this.rootLayout = rootLayout;

        this.includeHeader = includeHeader;
        this.includeBody = includeBody;
        this.includeFooter = includeFooter;
        this.recyclerView = recyclerView;
        this.svgaAvatar = svgaView;
        this.includeToolbar = includeToolbarProfile;
        this.tvJson1 = tvJson1;
        this.viewPager = viewPager;


        // Child views are read from the includes here: progressLoading and tvListDivider1 come
        // from the header include's two progress bindings, avatarSvgaView, nameText and
        // tvActionbadge1 from the body include, and changeLayout_old from the toolbar include's
        // root.
        ConstraintLayout  window_bg = includeHeader.rootview;
        this.progressLoading = includeHeader.progress.rootview;
        this.tvListDivider1 = includeHeader.secondaryProgress.rootview;
        ConstraintLayout  changeName_Layout = includeBody.rootview;
        this.avatarSvgaView = includeBody.tvAvatarHat;

        this.nameText = includeBody.tvContent1.rootview;
        this.tvActionbadge1 = includeBody.tvBadge.rootview;
        this.changeLayout_old = includeToolbarProfile.rootview;
    }



    /**
     * The concrete binding decides how a new RoomModel is stored and rebound.
     */
    public abstract void setViewModel(@Nullable RoomModel viewModel);

    static {
        PAGE_START = 0;
    }

    public static final int PAGE_START;
}
