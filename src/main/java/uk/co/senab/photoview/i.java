/*
 * Handles taps for a PhotoViewAttacher. A double tap moves the zoom from below medium to medium,
 * from medium to maximum, and from maximum back to minimum, centred on the tap point, while
 * confirmed single taps and double-tap events are reported as unhandled.
 */
package uk.co.senab.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class i implements GestureDetector.OnDoubleTapListener {
    
	/**
	 * May be null; both tap callbacks then return false without acting.
	 */
	public PhotoViewAttacher i;

    public i(PhotoViewAttacher attacher) {
        this.i = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        PhotoViewAttacher photoviewattacher = i;
        if (photoviewattacher == null)
            return false;

        try {
            // With medium 1.75 and maximum 3, a tap at scale 1 zooms to 1.75, a tap at 2 zooms to
            // 3, and a tap at 3 goes to the minimum; the final true is passed on to setScale.
            float scale = photoviewattacher.getScale();
            float x = e.getX();
            float y = e.getY();
            // The order matters. Below medium goes to medium, from medium up to maximum goes to
            // maximum, and anything at or above maximum goes to minimum.
            if (scale < photoviewattacher.getMediumScale()) {
                photoviewattacher.setScale(photoviewattacher.getMediumScale(), x, y, true);
            } else if (scale >= photoviewattacher.getMediumScale() && scale < photoviewattacher.getMaximumScale()) {
                photoviewattacher.setScale(photoviewattacher.getMaximumScale(), x, y, true);
            } else {
                photoviewattacher.setScale(photoviewattacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {
            // Ignored; the double tap is still consumed.
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /**
     * Always reports the single tap as unhandled, even when the attacher is present.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        PhotoViewAttacher photoviewattacher = i;
        if (photoviewattacher == null)
            return false;

        photoviewattacher.getImageView();
        photoviewattacher.getClass();
        photoviewattacher.getClass();

        return false;
    }
}
