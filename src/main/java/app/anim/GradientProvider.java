/*
 * Supplies a two-color linear gradient for DtBackgroundView. It runs from the top-left corner to
 * the given point, with the colors at each end and clamped beyond them.
 */
package app.anim;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import app.crypto.MediaHelper;

import com.meldedor.videocall.lib_commons.widget.DtBackgroundView;

public final class GradientProvider implements DtBackgroundView.GradientProvider {
    /**
     * Both colors are parsed once per instance; Color.parseColor throws IllegalArgumentException
     * if the decoded text is not a color string it accepts.
     */
    public final int[] colors = {Color.parseColor(MediaHelper.decodeText("%47HHF27D")), Color.parseColor(MediaHelper.decodeText("%22HHHHHH"))};
    /**
     * Offsets 0 and 1 pin the first color to the start point and the second to the end point.
     */
    public final float[] positions = {0.0f, 1.0f};

    @Override // com.meldedor.videocall.lib_commons.widget.DtBackgroundView.GradientProvider
    public final LinearGradient createGradient(float f, float f2) {
        // TileMode.CLAMP repeats the end colors past the (0,0) to (f,f2) line instead of repeating
        // the gradient.
        return new LinearGradient(0.0f, 0.0f, f, f2, this.colors, this.positions, Shader.TileMode.CLAMP);
    }
}
