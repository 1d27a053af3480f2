/*
 * Abstract binding for a video card. It holds an included SquareImageBinding cover, a CardView, a
 * thumbnail ImageView, an ExoPlayer StyledPlayerView and the SquareItemView variable.
 * SquareVideoBinding uses its three observable slots for the cover binding, the item's live value
 * and the MomentData.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meldedor.videocall.square.view.SquareItemView;

public abstract class SquareVideoBaseBinding extends ViewDataBinding {
    public final SquareImageBinding coverBinding;
    public final CardView cardView;
    public final ImageView thumbnail;
    public final StyledPlayerView playerView;
    // variables
    public SquareItemView item;

    public SquareVideoBaseBinding(Object _bindingComponent, View _root,
            SquareImageBinding CoverBinding, CardView cardView, ImageView thumbnail,
            StyledPlayerView playerView) {
        super(_bindingComponent, _root, 3);
        this.coverBinding = CoverBinding;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.playerView = playerView;
    }
    public abstract void setItem(SquareItemView Item);
}
