/*
 * Returns a context's LayoutInflater: six alias methods each call LayoutInflater.from, and
 * getSystemInflater asks the context for the inflater service itself.
 */
package com.meldedor.lib.images;

import android.content.Context;
import android.view.LayoutInflater;

/** Gives the layout inflater of a context. */
public final class InflaterProvider {
    private InflaterProvider() {}

    public static LayoutInflater from(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater get(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater inflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater inflaterFor(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater createInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /** The system's own inflater service of the context. */
    public static LayoutInflater getSystemInflater(Context context) {
        // LayoutInflater.from throws an AssertionError when the context has no inflater service,
        // but this returns null in that case; the cast fails only if the service is of another
        // type.
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
