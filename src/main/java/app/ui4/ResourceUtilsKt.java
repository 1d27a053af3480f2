package app.ui4;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import appprovider.AppProvider;

import java.util.Arrays;

public final class ResourceUtilsKt {
    /** Obtiene un color desde recursos mediante su ID */
    public static final int getColor(int resId) {
        Resources resources = AppProvider.get().getResources();
        return androidx.core.content.res.ResourcesCompat.getColor(resources, resId, null);
    }

    /** Obtiene una cadena desde recursos mediante su ID */
    public static final String getString2(int resId) {
        return AppProvider.get().getString(resId);
    }

    /** Obtiene una cadena formateada con argumentos */
    public static final String getFormattedString(int resId, Object... args) {
        // Passes a copy of args as the format arguments.
        return AppProvider.get().getResources().getString(resId, Arrays.copyOf(args, args.length));
    }

    /** Obtiene un drawable desde recursos mediante su ID */
    public static final Drawable getDrawable(int resId) {
        // Id 0 is never a valid resource, so it returns null without a lookup.
        if (resId == 0) return null;
        return androidx.core.content.ContextCompat.getDrawable(AppProvider.get(), resId);
    }
}
