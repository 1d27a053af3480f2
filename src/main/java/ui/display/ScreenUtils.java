/*
 * Screen-geometry and context helpers: dropping nulls from a raw list, testing whether a touch
 * lies near a display edge, measuring the navigation bar, walking ContextWrapper chains to an
 * Activity, and widening the screen width by the bar. isEdgeTouch and getFullWidth both add
 * getNavigationBarHeight to a DisplayMetrics dimension. So whenever the real and usable display
 * sizes differ, both reach past the usable area by the bar's height.
 */
package ui.display;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScreenUtils {
    /**
     * Copies each non-null element into a new list sized to the input, keeping iteration order.
     * The input is not modified, an empty list gives an empty result, and a null list throws
     * NullPointerException.
     */
    public static ArrayList filterNonNull(ArrayList list) {
        ArrayList nonNull = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                nonNull.add(next);
            }
        }
        return nonNull;
    }

    // True when the touch lies within 40dp of any screen edge.
    public static boolean isEdgeTouch(Context context, MotionEvent motionEvent) {
        Resources resources = context.getResources();
        // Converts 40dp to pixels for this display's density, truncated by the cast. At density
        // 2.0 this is 80, so a raw X below 80 or above widthPixels minus 80 counts as an edge
        // touch.
        int refPixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40F, resources.getDisplayMetrics());
        // The bottom limit adds the navigation bar height to the usable height, so raw
        // coordinates near the physical display edge still count as edge touches.
        return motionEvent.getRawX() < refPixels
                || motionEvent.getRawX()
                > context.getResources().getDisplayMetrics().widthPixels - refPixels
                || motionEvent.getRawY() < refPixels
                || motionEvent.getRawY()
                > context.getResources().getDisplayMetrics().heightPixels
                        + getNavigationBarHeight(context)
                        - refPixels;
    }

    // Zero when the real display size equals the usable size.
    public static int getNavigationBarHeight(Context context) {
        Display defaultDisplay =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        defaultDisplay.getSize(size);
        defaultDisplay.getRealSize(realSize);
        // getSize reports the area left after system decorations and getRealSize the full display,
        // so equal sizes mean no bar takes space.
        boolean sameSize = false;
        if (realSize.x == size.x && realSize.y == size.y) {
            sameSize = true;
        }
        if (sameSize) {
            return 0;
        }
        Resources resources = context.getResources();
        // Otherwise the platform dimen navigation_bar_height is returned, whichever edge the bar
        // sits on and however much the two sizes differ.
        return resources.getDimensionPixelSize(
                resources.getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Recurses through base contexts until an Activity appears. It returns null for a null
        // context or for a chain that ends in a context that is neither an Activity nor a wrapper.
        return context instanceof ContextWrapper
                ? getActivity(((ContextWrapper) context).getBaseContext())
                : null;
    }

    public static int getFullWidth(Context context) {
        // The bar height is added whatever the bar's position; a 1080 px width with a 126 px bar
        // gives 1206.
        return context.getResources().getDisplayMetrics().widthPixels
                + getNavigationBarHeight(context);
    }
}
