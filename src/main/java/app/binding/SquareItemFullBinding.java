/*
 * Wraps an inflated square_item_full view. The constructor looks up fifteen child views by id once
 * and keeps them in final fields, and a separate nullable field holds the square item set on it.
 * Instances come from inflate, which inflates without attaching and may then add the root to
 * parent, or from bind on an existing view; both reach the constructor with no binding component.
 * Setting the item only stores it; no view here reads it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import com.meldedor.videocall.square.view.SquareItemView;

/**
 * Binding of R.layout.square_item_full, inflated by SquareItemView: the views it reads, found by
 * id, and the item variable it sets.
 */
public class SquareItemFullBinding extends RootOnlyBinding {

    @NonNull
    public final AvatarImageView avatarImage;

    @NonNull
    public final View badgeLayout;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final View mediaCard;

    @NonNull
    public final StyledPlayerView videoView;

    @NonNull
    public final ImageView playerIcon;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final View dividerA;

    /**
     * Starts null and changes only through setSquareItem; the binding itself never pushes it into
     * any view.
     */
    @Nullable
    protected SquareItemView mSquareItem;

    /**
     * The root is not cast, so any View type can be bound; each lookup searches the root's subtree
     * once.
     */
    protected SquareItemFullBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.avatarImage = root.findViewById(R.id.avatarImage);
        this.badgeLayout = root.findViewById(R.id.badgeLayout);
        this.lottieView = root.findViewById(R.id.lottieView);
        this.contentText = root.findViewById(R.id.contentText);
        this.likeCountText = root.findViewById(R.id.likeCountText);
        this.mediaCard = root.findViewById(R.id.mediaCard);
        this.videoView = root.findViewById(R.id.videoView);
        this.playerIcon = root.findViewById(R.id.playerIcon);
        this.playIcon = root.findViewById(R.id.playIcon);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.timeLabel = root.findViewById(R.id.timeLabel);
        this.commentCountText = root.findViewById(R.id.commentCountText);
        this.shareIcon = root.findViewById(R.id.shareIcon);
        this.moreIcon = root.findViewById(R.id.moreIcon);
        this.dividerA = root.findViewById(R.id.dividerA);
    }

    public void setSquareItem(@Nullable SquareItemView squareItem) {
        // Replaces any earlier item, null included, without notifying anyone or refreshing a view.
        this.mSquareItem = squareItem;
    }

    @Nullable
    public SquareItemView getSquareItem() {
        return mSquareItem;
    }

    @NonNull
    public static SquareItemFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareItemFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root rather than parent,
        // which bind needs; parent, when given, still provides layout params.
        View root = inflater.inflate(R.layout.square_item_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareItemFullBinding bind(@NonNull View view) {
        // No DataBindingComponent is passed, so the binding gets null for it.
        return new SquareItemFullBinding(view, null);
    }
}
