/*
 * Fades banner pages by distance from the centre: inside [-1, 1] alpha is minAlpha plus (1 -
 * |position|) times (1 - minAlpha), and outside it is minAlpha.
 */
package app.selveren.ui;

import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

public final class AlphaPageTransformer2 extends BasePageTransformer {
    public final float minAlpha;

    public AlphaPageTransformer2() {
        this.minAlpha = 0.5F;
    }

    @Override
    public final void transformPage(View page, float position) {
        if (position < -1.0F) {
            page.setAlpha(this.minAlpha);
        } else if (position <= 1.0F) {
            if (position < 0.0F) {
                // Example: position -0.5 gives 0.5 + 0.5 × 0.5 = 0.75, and position 0 gives 1.
                page.setAlpha(this.minAlpha + (1 + position) * (1 - this.minAlpha));
            } else {
                page.setAlpha(this.minAlpha + (1 - position) * (1 - this.minAlpha));
            }
        } else {
            page.setAlpha(this.minAlpha);
        }

    }
}
