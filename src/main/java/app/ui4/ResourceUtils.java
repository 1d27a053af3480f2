package app.ui4;

import android.graphics.drawable.Drawable;

/** Reads the app's resources by id (strings, colours, drawables); delegates to ResourceUtilsKt. */
public final class ResourceUtils {
    private ResourceUtils() {}

    public static String getString(int resId) {
        return ResourceUtilsKt.getString2(resId);
    }

    public static String getString2(int resId) {
        return ResourceUtilsKt.getString2(resId);
    }

    public static int getColor(int resId) {
        return ResourceUtilsKt.getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ResourceUtilsKt.getDrawable(resId);
    }
}
