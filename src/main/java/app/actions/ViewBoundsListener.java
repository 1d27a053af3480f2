/*
 * Records the window-relative bounds of a view once, at its next layout change, and publishes them
 * as a RectF to FreeCardGuideManager.GuideController.anchorRect.
 */
package app.actions;

import android.graphics.RectF;
import android.view.View;

import app.account4.FreeCardGuideManager;

public final class ViewBoundsListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregisters first, so later layouts of the same view don't publish the rectangle again.
        v.removeOnLayoutChangeListener(this);
        int[] iArr = new int[2];
        v.getLocationInWindow(iArr);
        float left2 = (float) iArr[0];
        float top2 = (float) iArr[1];
        RectF f = new RectF(left2, top2, ((float) v.getWidth()) + left2, ((float) v.getHeight()) + top2);
        FreeCardGuideManager.GuideController.anchorRect.setValue(f);
    }
}
