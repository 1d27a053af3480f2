package uk.co.senab.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Steps the attacher's zoom on double tap. A null attacher leaves both tap kinds reported as not
 * consumed.
 */
public final class i implements GestureDetector.OnDoubleTapListener {
    
	public PhotoViewAttacher i;

    public i(PhotoViewAttacher attacher) {
        this.i = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Reads the field once, so the null check and every later use see the same attacher.
        PhotoViewAttacher photoviewattacher = i;
        if (photoviewattacher == null)
            return false;

        try {
            float scale = photoviewattacher.getScale();
            float x = e.getX();
            float y = e.getY();
            // The order matters. Below E goes to E, from E up to z goes to z, and anything at or
            // above z goes to n_10.
            if (scale < photoviewattacher.E) {
                photoviewattacher.aI(photoviewattacher.E, x, true, y);
            } else if (scale >= photoviewattacher.E && scale < photoviewattacher.z) {
                photoviewattacher.aI(photoviewattacher.z, x, true, y);
            } else {
                photoviewattacher.aI(photoviewattacher.n_10, x, true, y);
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
     * Returns false even after handling, so the single tap is reported as not consumed.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        PhotoViewAttacher photoviewattacher = i;
        if (photoviewattacher == null)
            return false;

        photoviewattacher.aN();
        photoviewattacher.getClass();
        photoviewattacher.getClass();

        return false;
    }
}
