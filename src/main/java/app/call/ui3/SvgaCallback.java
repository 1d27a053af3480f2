/*
 * Receives the result of parsing an SVGA animation for one SVGAImageView. On success it builds a
 * drawable from the parsed entity together with the host's dynamic entity, puts it on the view and
 * calls the view's ae method. On failure it only writes a debug log, and the view is left
 * unchanged.
 */
package app.call.ui3;

import app.crypto.MediaHelper;
import app.ui4.AppLog;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaCallback extends com.opensource.svgaplayer.ViewParseCompletion {
    public final SVGAImageView imageView;
    public final SvgaDynamicHost host;

    public SvgaCallback(SVGAImageView sVGAImageView, SvgaDynamicHost dynamicHost) {
        super(sVGAImageView);
        this.imageView = sVGAImageView;
        this.host = dynamicHost;
    }

    @Override
    public final void i(SVGAVideoEntity sVGAVideoEntity) {
        // The host's dynamicEntity is read when parsing completes, so any change made to it before
        // then is the one used.
        this.imageView.setImageDrawable(new a6S.z(sVGAVideoEntity, this.host.dynamicEntity));
        this.imageView.ae();
    }

    @Override
    public final void onError() {
        // Both log strings come from MediaHelper.decodeText. The error is not passed on, so
        // callers get no failure signal.
        AppLog.logDebug(MediaHelper.decodeText("zju/nqi"), MediaHelper.decodeText("gtt"));
    }
}
