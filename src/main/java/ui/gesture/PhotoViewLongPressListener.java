package ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import uk.co.senab.photoview.K;

/**
 * Forwards a detected long press to the long-click listener held in b9, passing the view from
 * aN(); nothing happens when b9 is null.
 */
public final class PhotoViewLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final K photoView;

    public PhotoViewLongPressListener(K photoView) {
        this.photoView = photoView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        K photoView = this.photoView;
        // b9 is read on every press, so a listener assigned after construction still receives the
        // event.
        View.OnLongClickListener listener = photoView.b9;
        if (listener != null) {
            listener.onLongClick(photoView.aN());
        }
    }
}
