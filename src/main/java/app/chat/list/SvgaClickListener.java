/*
 * Handles taps on a card's SVGA effect view, whose Boolean tag serves as a flag and is reset to
 * false by SwipeCardAdapter.bindView. While the flag is false, a tap loads another SVGA asset into
 * that view through the adapter's shared parser, with a SvgaLoopCallback. While it is true, the
 * tap does only the 600 ms click lockout.
 */
package app.chat.list;

import app.ui.binding.ProfileCardBaseBinding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import unnamed.ModArithmetic;

public final class SvgaClickListener implements View.OnClickListener {
    public final View view;
    public final ProfileCardBaseBinding binding;
    public final SwipeCardAdapter adapter;

    public SvgaClickListener(SVGAImageView view, ProfileCardBaseBinding binding, SwipeCardAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.view.setClickable(false);
        Object tag = this.binding.effectAnim.getTag();
        // The tag must be a Boolean, or this unboxing fails.
        if (!((Boolean) tag).booleanValue()) {
            SVGAParser parser = this.adapter.svgaParser;
            char[] chars = new char[37];
            // Shift printable characters back within the 33..126 range
            for (int index = 0; index < 37; index++) {
                int charAt = "cpko1cpkoahcmgaocvejauetqnnankmg0uxic".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ModArithmetic.sumMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            SVGAImageView svgaImage = this.binding.effectAnim;
            SVGAParser.i(parser, new String(chars), new SvgaLoopCallback(this.binding, svgaImage));
        }
        this.view.postDelayed(new SvgaResetRunnable(this.view), 600L);
    }
}
