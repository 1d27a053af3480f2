package com.meldedor.lib.images;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Resolves drawable resources for views (vector and compat drawables included), one instance per process. */
public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    private DrawableManager() {}

    public static DrawableManager getInstance() {
        return INSTANCE;
    }

    /** The drawable {@code resId} in {@code context}'s theme; {@code flags} 0 asks for the plain drawable. */
    public Drawable getDrawable(int resId, Context context, int flags) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
