/*
 * Receives a parsed SVGA animation for a FreeCardView and shows it in that view's SVGA image view,
 * or logs an error when parsing fails.
 */
package app.liveroom.ui;

import app.crypto.MediaHelper;
import com.opensource.svgaplayer.SVGADrawable;
import app.ui4.AppLog;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaCallback extends com.opensource.svgaplayer.ViewParseCompletion {
    public final FreeCardView host;

    public SvgaCallback(SVGAImageView sVGAImageView, FreeCardView freeCardView) {
        super(sVGAImageView);
        this.host = freeCardView;
    }

    @Override
    public final void i(SVGAVideoEntity sVGAVideoEntity) {
        // Each parsed entity gets a new SVGADrawable; both steps read getSvgaImage again and skip
        // when it returns null, so a card without that view ignores the result.
        SVGADrawable svgaDrawable = new SVGADrawable(sVGAVideoEntity);
        FreeCardView freeCardView = this.host;
        SVGAImageView imageViewWrapper = freeCardView.getSvgaImage();
        if (imageViewWrapper != null) {
            imageViewWrapper.setImageDrawable(svgaDrawable);
        }
        SVGAImageView sVGAImageView = freeCardView.getSvgaImage();
        if (sVGAImageView != null) {
            sVGAImageView.ae();
        }
    }

    @Override
    public final void onError() {
        // Failure is only logged; this method leaves the image view untouched.
        AppLog.logError(MediaHelper.decodeText("fs/TqqoEcnnDvpEqpvtqnngt"), MediaHelper.decodeText("rctugUxiCpfRnc{ qpGttqt"));
    }
}
