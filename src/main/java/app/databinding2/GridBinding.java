/*
 * Abstract base for a grid cell binding. It holds two text views, two image views and three
 * included bindings, plus UserDetail and AudienceItemBinding variables for a subclass to bind. It
 * passes 4 to ViewDataBinding as the count of observed local fields.
 */
package app.databinding2;

import app.audience.item.AudienceItemBinding;
import app.live.model.UserDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final AvatarBaseBinding avatarBinding;

    public final ThumbnailBaseBinding thumbnailBinding;

    public final SectionBaseBinding sectionBinding;

    public final TextView subtitleView;

    /**
     * A plain field: assigning it directly marks nothing dirty and schedules no rebind.
     */
    public UserDetail mDataModel;

    public AudienceItemBinding mViewModel;

    public GridBinding(Object _bindingComponent, View _root,
                       TextView titleView,
                       ImageView avatarImage,
                       ImageView badgeImage,
                       AvatarBaseBinding avatarBinding,
                       ThumbnailBaseBinding thumbnailBinding,
                       SectionBaseBinding sectionBinding,
                       TextView subtitleView) {
        super(_bindingComponent, _root, 4);
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.avatarBinding = avatarBinding;
        this.thumbnailBinding = thumbnailBinding;
        this.sectionBinding = sectionBinding;
        this.subtitleView = subtitleView;
        // These reads dereference all three included bindings, so each must be non-null when this
        // constructor runs, or a NullPointerException is thrown.
        ImageView avatarThumbnail = avatarBinding.thumbnail;
        ImageView userThumbnail = thumbnailBinding.thumbnail;
        ImageView headerLabel = sectionBinding.header.avatar;
    }

}
