/*
 * Reports, once scrolling stops, the first item of a RecyclerView that VisibleItemChecker accepts
 * as visible. On each idle state it takes the first and last visible positions from the layout
 * manager and walks forward through them. It hands the first accepted position, the last position
 * and that item's view to the checker's onItemVisible callback, then stops.
 */
package app.ui4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class VisibleScrollListener extends RecyclerView.OnScrollListener {

    public final VisibleItemChecker visibleChecker;

    public VisibleScrollListener(VisibleItemChecker visibleItemChecker) {
        this.visibleChecker = visibleItemChecker;
    }

    /**
     * Adds nothing to the base behaviour; all work happens when the scroll state changes.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only settled positions are checked.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            VisibleItemChecker visibleItemChecker = this.visibleChecker;
            // A hidden or off-screen list reports nothing, even if its layout manager still lists
            // positions.
            if (recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
                return;
            }
            try {
                // Layout managers of other kinds leave this [0, 0] default, so only position 0 is
                // checked.
                int[] visibleRange = new int[2];
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager is a subclass of LinearLayoutManager, so grid layouts are
                // handled by this first branch.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    visibleRange = new int[]{linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition()};
                } else if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    visibleRange = new int[]{gridLayoutManager.findFirstVisibleItemPosition(), gridLayoutManager.findLastVisibleItemPosition()};
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    visibleRange = VisibleItemChecker.getVisibleSpanRange((StaggeredGridLayoutManager) layoutManager);
                }
                if (visibleRange.length >= 2) {
                    int position = visibleRange[0];
                    int lastPosition = visibleRange[1];
                    // An empty list gives -1 for both positions from LinearLayoutManager; the loop
                    // then finds no view for -1 and returns without a callback.
                    if (position <= lastPosition) {
                        // report the first item that is really visible on screen
                        while (true) {
                            // The layout manager is read again on each step; if it is null, the
                            // view is null and that position is treated as not visible.
                            RecyclerView.LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
                            View itemView = currentLayoutManager != null ? currentLayoutManager.findViewByPosition(position) : null;
                            if (visibleItemChecker.isViewVisible(position, itemView)) {
                                kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super View, kotlin.Unit> callback = visibleItemChecker.onItemVisible;
                                if (callback != null) {
                                    callback.invoke(Integer.valueOf(position), Integer.valueOf(visibleRange[1]), itemView);
                                }
                                return;
                            }
                            if (position == lastPosition) {
                                return;
                            }
                            position++;
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions, such as the span-count mismatch thrown by getVisibleSpanRange, are
                // printed and swallowed, so this scroll event ends with no callback.
                e.printStackTrace();
            }
        }
    }
}
