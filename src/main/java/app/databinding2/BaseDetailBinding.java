/*
 * Abstract binding for a detail screen that keeps four included bindings (header, info, stats and
 * list) along with the views around them. It also holds the author and data variables that the
 * concrete subclass pushes into those includes. Icon views are copied out of the header and stats
 * includes into shortcut fields at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.PostData;
import app.model.AuthorInfo;

public abstract class BaseDetailBinding extends ViewDataBinding {
    public static final int NONE;
    public AuthorInfo author;
    public final LinearLayout contentLayout;
    public PostData data;
    public final View dividerView;
    public final DetailHeaderBinding headerBinding;
    public final ImageView headerIcon;
    public final DetailInfoBinding infoBinding;
    public final DetailListBinding listBinding;
    public final RecyclerView listView;
    public final TextView nameView;
    public final DetailStatsBinding statsBinding;
    public final ImageView statsIcon;
    public final TextView subtitleView;

    static {
        NONE = 0;
    }

    public BaseDetailBinding(Object _bindingComponent, View _root, DetailHeaderBinding headerBinding, LinearLayout contentLayout, TextView nameView, TextView subtitleView, DetailInfoBinding infoBinding, View dividerView, RecyclerView listView, DetailStatsBinding statsBinding, DetailListBinding listBinding) {
        // Five observable local fields; ProfileDetailBinding's onFieldChange handles ids 0 to 4,
        // which are the four includes and the media LiveData.
        super(_bindingComponent, _root, 5);
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.infoBinding = infoBinding;
        this.dividerView = dividerView;
        this.listView = listView;
        this.statsBinding = statsBinding;
        this.listBinding = listBinding;
        CardView badgeView = this.headerBinding.cardView;
        // The includes passed in must be non-null, because these lines read their views.
        // headerIcon comes from two levels down: an icon include nested inside the header include.
        this.headerIcon = this.headerBinding.iconBinding.iconView;
        TextView engagementView = this.infoBinding.titleView;
        this.statsIcon = this.statsBinding.iconView;
        ImageView ivArrow = this.listBinding.iconView;
    }

    /**
     * In ProfileDetailBinding this stores the author, raises dirty bit 32 and requests a rebind,
     * which pushes the author into all four includes.
     */
    public abstract void setAuthor(AuthorInfo Author);

    /**
     * In ProfileDetailBinding this stores the data, raises bit 64 and requests a rebind, which
     * forwards the data to every include and refreshes the subtitle from its media.
     */
    public abstract void setData(PostData Data);
}
