/*
 * Abstract binding holder for a live-room layout with four included sections (header, info, badge,
 * tips) plus a cover image, an avatar image and name and time text views. The constructor stores
 * them and copies the effect view, effect icon and badge count text out of their includes. The
 * static inflate method is the entry point: it inflates the layout and lets DataBindingUtil pick
 * the concrete binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public abstract class LiveRoomBaseBinding extends ViewDataBinding {
    public static final int NONE;

    @Nullable
    public final HeaderSectionBinding headerInclude;
    @Nullable
    public final BadgeSectionBinding badgeInclude;
    @NonNull
    public final AnimEffectView effectView;
    @Nullable
    public final InfoSectionBinding infoInclude;
    @Nullable
    public final TipsSectionBinding tipsInclude;
    @Nullable
    public final TextView tvBadge;
    @Nullable
    public final ImageView effectIcon;
    @NonNull
    public final AvatarImageView cutLayerImg;
    @Nullable
    public final ImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    static {
        NONE = 0;
    }

    /** Inflates R.layout.nke (the gift float banner) into parent and binds it (the mapper makes it a LiveRoomBinding). */
    public static LiveRoomBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the view is added only when asked; with attachToParent
        // true the parent must be non-null.
        View root = inflater.inflate(R.layout.nke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on an already inflated view, so the root may be added to the parent before
        // its binding is created.
        return DataBindingUtil.bind(root);
    }

    public LiveRoomBaseBinding(Object _bindingComponent, View _root,
                               HeaderSectionBinding headerInclude,
                               ImageView coverImage,
                               InfoSectionBinding infoInclude,
                               AvatarImageView cutLayerImg,
                               BadgeSectionBinding badgeInclude,
                               TextView nameText,
                               TipsSectionBinding tipsInclude,
                               TextView timeText) {
        // Four local fields, one per include.
        super(_bindingComponent, _root, 4);
        this.headerInclude = headerInclude;
        this.badgeInclude = badgeInclude;
        this.cutLayerImg = cutLayerImg;
        this.infoInclude = infoInclude;
        this.tipsInclude = tipsInclude;
        this.coverImage = coverImage;
        // These reads dereference the header, info, badge and tips includes, so all four must be
        // non-null.
        this.effectView = headerInclude.effectView;
        this.effectIcon = infoInclude.effectIcon;
        this.tvBadge = badgeInclude.countText;
        this.nameText = nameText;
        this.timeText = timeText;
        TextView tipsText = tipsInclude.tipsText;
    }

}
