/*
 * Decides whether a list item counts as visible on screen, and computes the visible position range
 * of a staggered grid. VisibleScrollListener supplies the range, calls isViewVisible for each
 * position in turn and invokes onItemVisible for the first match. Visibility combines the view's
 * own shown state with a vertical test against the screen height, the status bar height and
 * topOffset.
 */
package app.ui4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.chat.MessageHelper;
import app.crypto.MediaHelper;
import app.density.DisplayUtils;
import app.prefs2.PrefsAccess;

import java.util.ArrayList;

import unnamed.TextHelper;

public final class VisibleItemChecker {

    /**
     * Receives the matched position, the last position of the range and the item view; when it is
     * null, no callback is made.
     */
    public kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super View, kotlin.Unit> onItemVisible;
    /**
     * A value above zero selects a child of each item view by id for the checks; zero or less uses
     * the item view itself.
     */
    public int containerId;
    public int topOffset;

    public static int[] getVisibleSpanRange(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        int spanCount = staggeredGridLayoutManager.getSpanCount();
        int[] firstVisibleItemPositions = new int[spanCount];
        int[] lastVisibleItemPositions = new int[spanCount];
        staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
        // The span count is read again, so that a count that grew between the two reads, leaving
        // the arrays too short, throws instead of overrunning them.
        int lm_SpanCount2 = staggeredGridLayoutManager.getSpanCount();
        if (spanCount >= lm_SpanCount2) {
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItemPositions);
            // The range is the smallest first position and the largest last position over all
            // spans; for example, firsts [4, 3] and lasts [9, 10] give [3, 10].
            int minFirst = firstVisibleItemPositions[0];
            int maxLast = lastVisibleItemPositions[0];
            for (int index = 1; index < spanCount; index++) {
                int value = firstVisibleItemPositions[index];
                if (minFirst > value) {
                    minFirst = value;
                }
            }
            for (int index = 1; index < spanCount; index++) {
                int value = lastVisibleItemPositions[index];
                if (maxLast < value) {
                    maxLast = value;
                }
            }
            return new int[]{minFirst, maxLast};
        }
        throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:" + staggeredGridLayoutManager.getSpanCount() + ", array size:" + spanCount);
    }

    public final boolean isViewVisible(int position, View view) {
        if (this.containerId > 0) {
            view = view != null ? view.findViewById(this.containerId) : null;
        }
        if (view == null || view.getVisibility() != View.VISIBLE || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        int top = view.getTop();
        int height = view.getHeight();
        int screenHeight = DisplayUtils.INSTANCE.getScreenHeight();
        int statusBarHeight = ((Number) DisplayUtils.INSTANCE.getStatusBarHeight().getValue()).intValue();
        // This sets the lowest top still accepted: with screen 2000, item height 300, status bar
        // 80 and topOffset 100, maxTop is 2000 - 300 - 80 - 100 = 1520, so a top of 1600 fails.
        int bottom = (screenHeight - height) - statusBarHeight;
        int maxTop = bottom - this.topOffset;
        if (PrefsAccess.isDebugEnabled()) {
            String TAG = AppLog.debugTag;
            String msg = MediaHelper.decodeText("Tge{engtXkgyUjqyEqwpvWvknu");
            StringBuilder sb = new StringBuilder();
            sb.append(MediaHelper.decodeText("vqr?")).append(top).append(MediaHelper.decodeText(". dqvvqo?")).append(view.getBottom()).append(MediaHelper.decodeText(".ecnewncvg?")).append(maxTop).append(MediaHelper.decodeText(" qhhugv?")).append(this.topOffset).append(MediaHelper.decodeText(" jcnhJgkijv?")).append(height).append(MediaHelper.decodeText(".uetggpJgkijv?")).append(screenHeight).append(MediaHelper.decodeText(".uvcvwuDctJgkijv?")).append(statusBarHeight);
            MessageHelper.appendIntAndLog(".rqukvkqp?", sb, position, msg);
        }
        // A negative top rejects only an item scrolled further up than its own height: with height
        // 300, a top of -350 fails and -200 passes.
        if (top < 0 && Math.abs(top) > height) {
            return false;
        }
        if (top > maxTop) {
            return false;
        }
        if (PrefsAccess.isDebugEnabled()) {
            String TAG2 = AppLog.debugTag;
            String msg2 = MediaHelper.decodeText("Tge{engtXkgyUjqyEqwpvWvknu");
            StringBuilder str = new StringBuilder();
            TextHelper.appendLabeledInt("tgeqtfXkgyEqwpv vqr?", str, top, ".fkhh?");
            AppLog.logDebug(msg2, str.append(bottom - this.topOffset).append(MediaHelper.decodeText(".qhhugv?")).append(this.topOffset).append(MediaHelper.decodeText(".rqukvkqp?")).append(position).toString());
        }
        return true;
    }
}
