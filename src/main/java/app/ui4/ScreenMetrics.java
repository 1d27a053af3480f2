/*
 * Caches screen width, height, density and status bar height in static fields, set once when the
 * class loads from App.instance's display metrics. If App.instance is null at that moment, every
 * field stays 0 and dpToPx returns 0.
 */
package app.ui4;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import app.core2.App;
import app.crypto.MediaHelper;
import app.device.DeviceMetrics;
import app.text.BuilderUtils;

public final class ScreenMetrics {

    public static int screenWidth;

    public static int screenHeight;

    public static float density;

    public static int statusBarHeight;

    static {
        Context context = App.instance;
        if (context != null) {
            Context appContext = context.getApplicationContext();
            DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            density = metrics.density;
            if (statusBarHeight <= 0) {
                // Density is already set at this point, so the fallback below converts with the
                // real density: at 3.0, 25 dp gives 75 px.
                int measured = DeviceMetrics.getStatusBarHeight(context);
                statusBarHeight = measured;
                if (measured == 0) {
                    // fall back to 25dp when the height could not be measured
                    statusBarHeight = dpToPx(25.0f);
                }
            }
            Resources res = context.getResources();
            // Looks up a dimension resource by name in the android package; its pixel size is read
            // only when the id is positive.
            int resId = res.getIdentifier(MediaHelper.decodeText("pcxkicvkqpadctajgkijv"), MediaHelper.decodeText("fkogp"), MediaHelper.decodeText("cpftqkf"));
            if (resId > 0) {
                res.getDimensionPixelSize(resId);
            }
            String tag = MediaHelper.decodeText("Fgoq0UetggpWvkn");
            StringBuilder builder = new StringBuilder();
            builder.append(MediaHelper.decodeText("uetggpYkfvj?"));
            BuilderUtils.appendIntThen(builder, screenWidth, " uetggpJgkijv?");
            BuilderUtils.appendIntThen(builder, screenHeight, " fgpukv{?");
            Log.d(tag, builder.append(density).toString());
        }
    }

    /**
     * Adds 0.5 before truncating, so positive values round half up: 10 dp at density 2.625 gives
     * 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int dpToPx(float dp) {
        return (int) ((dp * density) + 0.5f);
    }
}
