package ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

import java.lang.reflect.Field;

/**
 * Forwards a detected long press to the attacher's long-click listener (mLongClickListener), passing
 * the view from getImageView(); nothing happens when that listener is null.
 */
public final class PhotoViewLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final PhotoViewAttacher photoView;

    public PhotoViewLongPressListener(PhotoViewAttacher photoView) {
        this.photoView = photoView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        PhotoViewAttacher photoView = this.photoView;
        // The listener is read on every press, so a listener assigned after construction still
        // receives the event.
        View.OnLongClickListener listener;
        try {
            // The attacher keeps its long-click listener private (no getter).
            Field field = PhotoViewAttacher.class.getDeclaredField("mLongClickListener");
            field.setAccessible(true);
            listener = (View.OnLongClickListener) field.get(photoView);
        } catch (ReflectiveOperationException ignored) {
            listener = null;
        }
        if (listener != null) {
            listener.onLongClick(photoView.getImageView());
        }
    }
}
