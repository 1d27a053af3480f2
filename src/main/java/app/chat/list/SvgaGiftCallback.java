package app.chat.list;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaGiftCallback extends com.opensource.svgaplayer.ViewParseCompletion {
    public final SVGAImageView svgaView;

    public SvgaGiftCallback(SVGAImageView imageView) {
        super(imageView);
        this.svgaView = imageView;
    }

    /**
     * Wraps the parsed entity in an SVGADrawable and sets it on the view before calling ae().
     */
    @Override
    public final void i(SVGAVideoEntity videoEntity) {
        SVGADrawable svgaDrawable = new SVGADrawable(videoEntity);
        this.svgaView.setImageDrawable(svgaDrawable);
        this.svgaView.ae();
    }

    /**
     * A failed load leaves the view unchanged.
     */
    @Override
    public final void onError() {
    }
}
