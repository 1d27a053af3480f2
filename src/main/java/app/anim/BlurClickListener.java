/*
 * Click listener whose onClick reads BlurFrameLayout.initialValue into a local variable.
 */
package app.anim;

import android.view.View;

import com.meldedor.videocall.live.view.BlurFrameLayout;

public final class BlurClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultBlurRadius = BlurFrameLayout.initialValue;
    }
}
