/*
 * Touch listener that decides, gesture by gesture, whether the RecyclerView's parent may take over
 * a drag, so a paged grid nested in another scrolling view hands off only when it cannot scroll
 * any further. It records the active pointer and its starting point on down. On move it compares
 * the current position with that point, and on pointer-up it moves tracking to another finger.
 * Every branch returns false, so the listener never intercepts events itself and the RecyclerView
 * keeps handling them normally.
 */
package app.pager;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.lib_commons.widget.list.PagerGridLayoutManager;

public final class PagerTouchListener extends RecyclerView.SimpleOnItemTouchListener
{

    public final PagerGridLayoutManager pager;

    public final RecyclerView recyclerView;

    /**
     * Starting point of the drag: it is updated on down and on pointer change, but not on move, so
     * move deltas are measured from where the drag began.
     */
    public int lastX;

    public int lastY;

    /**
     * Id of the pointer being followed; other fingers are ignored until this one lifts.
     */
    public int activePointerId;

    /**
     * Constructor of touch listener.
     *
     * @param recyclerView {@link RecyclerView}
     * @param pager        {@link PagerGridLayoutManager}
     */
    public PagerTouchListener(RecyclerView recyclerView,
                              PagerGridLayoutManager pager)
    {
        this.pager = pager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
    {
        View parentView = recyclerView;
        switch (e.getActionMasked())
        {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                // Remember where we started
                final int index = e.getActionIndex();
                activePointerId = e.getPointerId(index);
                // Adding 0.5 before truncating rounds to the nearest pixel for non-negative
                // coordinates, so 12.6 becomes 13.
                lastX = (int) (e.getX(index) + 0.5f);
                lastY = (int) (e.getY(index) + 0.5f);
                // Blocks the parent from intercepting at the start, so it can take the gesture
                // only after a move shows this view cannot scroll.
                parentView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_MOVE:
            {
                final int pleft = e.findPointerIndex(activePointerId);
                if (pleft < 0)
                {
                    // The tracked pointer is not in this event, so the move is ignored.
                    return false;
                }
                final int x = (int) (e.getX(pleft) + 0.5f);
                final int y = (int) (e.getY(pleft) + 0.5f);
                int dx = x - lastX;
                int dy = y - lastY;
                if (pager.canScrollHorizontally())
                {
                    // The check uses -dx because a finger moving right (positive dx) scrolls
                    // content toward the start. If the view cannot scroll that way, the flag goes
                    // false and the parent may intercept.
                    parentView.getParent()
                            .requestDisallowInterceptTouchEvent(parentView.canScrollHorizontally(-dx));
                }
                // When the pager scrolls on both axes, this vertical result overrides the
                // horizontal one because it is set last.
                if (pager.canScrollVertically())
                {
                    parentView.getParent()
                            .requestDisallowInterceptTouchEvent(parentView.canScrollVertically(-dy));
                }
                return false;
            }
            case MotionEvent.ACTION_POINTER_UP:
            {
                final int action = e.getActionIndex();
                final int pui = e.getPointerId(action);
                if (pui == activePointerId)
                {
                    // Pick a new pointer to pick up the slack.
                    final int newIndex = action == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);
                    lastX = (int) (e.getX(newIndex) + 0.5f);
                    lastY = (int) (e.getY(newIndex) + 0.5f);
                }
                return false;
            }
        }
        return false;
    }

}
