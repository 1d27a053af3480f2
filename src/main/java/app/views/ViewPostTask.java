package app.views;

import android.view.View;

/**
 * A job posted on a view, chosen by kind, with the view, a size and the object that posted it.
 * The one kind the program builds, 1 (LiveRoomViewController.setupViews, posted on the bottom
 * container after it is laid out), has no job that the caller shows, so it does nothing.
 */
public final class ViewPostTask implements Runnable {
    public final View view;
    public final int size;
    public final int kind;
    public final Object target;

    public ViewPostTask(View view, int size, int kind, Object target) {
        this.view = view;
        this.size = size;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
