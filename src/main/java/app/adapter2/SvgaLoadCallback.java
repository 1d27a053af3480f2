package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGADrawable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Receives the result of an SVGA parse for a banner row. On success, i wraps the SVGAVideoEntity
 * in an SVGADrawable, sets it on the holder's svgaView and calls ae on that view, while onError
 * does nothing.
 */
public final class SvgaLoadCallback extends com.opensource.svgaplayer.ViewParseCompletion {

    /**
     * i casts this to MixedBannerAdapter.SvgaHolder, so it must be one.
     */
    public final RecyclerView.ViewHolder holder;

    public SvgaLoadCallback(RecyclerView.ViewHolder holder, SVGAImageView view) {
        super(view);
        this.holder = holder;
    }

    @Override
    public final void i(SVGAVideoEntity videoItem) {

        SVGADrawable drawable = new SVGADrawable(videoItem);

        ((MixedBannerAdapter.SvgaHolder) this.holder).svgaView.setImageDrawable(drawable);
        ((MixedBannerAdapter.SvgaHolder) this.holder).svgaView.ae();
    }

    @Override
    public final void onError() {
    }
}
