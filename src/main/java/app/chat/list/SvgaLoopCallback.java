/*
 * Plays an SVGA effect once on a profile card binding: when i receives an SVGAVideoEntity, it
 * wraps it in an SVGADrawable, sets effectAnim to one loop, assigns the drawable and calls ae.
 */
package app.chat.list;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.ui.binding.ProfileCardBaseBinding;

public final class SvgaLoopCallback extends com.opensource.svgaplayer.ViewParseCompletion {
    public final ProfileCardBaseBinding binding;

    public SvgaLoopCallback(ProfileCardBaseBinding giftBaseBinding, SVGAImageView imageView) {
        super(imageView);
        this.binding = giftBaseBinding;
    }

    @Override
    public final void i(SVGAVideoEntity entity) {
        SVGADrawable drawable = new SVGADrawable(entity);
        // The loop count is set before the drawable is assigned and ae is called.
        this.binding.effectAnim.setLoops(1);
        this.binding.effectAnim.setImageDrawable(drawable);
        this.binding.effectAnim.ae();
    }

    @Override
    public final void onError() {
    }
}
