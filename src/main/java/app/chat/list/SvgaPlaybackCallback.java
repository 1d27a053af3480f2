/*
 * When SVGA playback finishes, hides the animation view and shows a fixed mipmap image in the
 * companion image view. Start, pause and repeat events are ignored.
 */
package app.chat.list;

import android.view.View;
import android.widget.ImageView;

import app.anim.PlaybackCallback;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

// SVGA 动画播放回调
public final class SvgaPlaybackCallback implements PlaybackCallback {
    public final SVGAImageView svgaView;
    public final ImageView placeholderView;

    /**
     * Both views come from the caller and are held for the callback's lifetime.
     */
    public SvgaPlaybackCallback(SVGAImageView svgaImageView, ImageView imageView) {
        this.svgaView = svgaImageView;
        this.placeholderView = imageView;
    }

    @Override
    public final void onFinished() {
        this.svgaView.setVisibility(View.GONE);
        this.placeholderView.setImageResource(R.mipmap.o42);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStart() {
    }
}
