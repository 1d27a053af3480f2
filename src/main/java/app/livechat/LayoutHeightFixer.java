/*
 * One-shot layout listener that, on the first layout change of the view it is attached to, sets
 * the height of child R.id.k33 to the view's height minus 500dp. It unregisters itself first, so
 * later layout passes, including the one its own setLayoutParams triggers, do not run it again.
 */
package app.livechat;

import android.view.View;
import android.view.ViewGroup;

import app.telemetry3.UiUtils;

import com.meldedor.videocall.R;

import unnamed.CharMath;

public final class LayoutHeightFixer implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        // The result is not clamped, so a view shorter than the subtracted amount gives the child
        // a negative height.
        int height = view.getHeight() - UiUtils.dpToPxInt(500);
        View targetView = view.findViewById(R.id.k33);
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        // A child without layout params gets a NullPointerException instead, with a message built
        // from the shifted constant below.
        if (layoutParams != null) {
            layoutParams.height = height;
            targetView.setLayoutParams(layoutParams);
        } else {
            // Decode the exception message character by character.
            char[] chars = new char[72];
            for (int index = 0; index < 72; index++) {
                int ch = "pwnn ecppqv dg ecuv vq pqp/pwnn v{rg cpftqkf0xkgy0XkgyItqwr0Nc{qwvRctcou".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharMath.wrapOffset(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            String message = new String(chars);
            throw new NullPointerException(message);
        }
    }
}
