/*
 * Base binding for a list screen that holds a RecyclerView, an image, an empty-state caption and
 * three included sections. Shortcuts expose the header section's icon and the title section's
 * label. The listData and itemState variables are set through abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.room.ui2.MemberListFragment;
import app.viewmodel.TextViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public TextViewModel listData;

    public MemberListFragment itemState;

    public final RecyclerView recyclerView;

    public final ImageView imageView;

    public final FooterSection footerSection;

    public final HeaderSection headerSection;

    public final TitleSection titleSection;

    public final ImageView headerIcon;

    public final TextView titleLabel;

    /** The text shown in place of the list while it is empty (j4r). */
    public final TextView captionText;

    public abstract void setItemState(MemberListFragment memberListFragment);

    public abstract void setListData(TextViewModel textViewModel);

    public RecyclerListBinding(Object obj, View view, RecyclerView recyclerView, HeaderSection headerSection, FooterSection footerSection, ImageView imageView, TitleSection titleSection, TextView captionText) {
        // Reserves three observable local fields, which the concrete class uses for the title,
        // footer and header sections.
        super(obj, view, 3);
        this.recyclerView = recyclerView;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.imageView = imageView;
        this.titleSection = titleSection;
        // Reads from the included bindings, so headerSection and titleSection must be non-null;
        // footerSection is only stored.
        this.headerIcon = headerSection.icon;
        this.titleLabel = titleSection.label;
        this.captionText = captionText;
    }
}
