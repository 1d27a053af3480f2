/*
 * Static wrappers that each forward to one Android platform call with fixed arguments. Callers
 * reach the newer APIs through one place, and none of the methods keeps state.
 */
package app.prefs;

import android.app.Activity;
import android.app.Notification;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.DragEvent;
import android.view.FrameMetrics;
import android.widget.RemoteViews;

import app.moment2.PredicateAdapter;

import android.text.Html.TagHandler;

import java.util.ArrayList;
import java.util.Locale;

public final class ApiCompat {

    public static TimeZone getUtcTimeZone() {
        // This is the ICU TimeZone from android.icu.util, not java.util.TimeZone.
        return TimeZone.getTimeZone("UTC");
    }

    public static void requestDragPermission(final Activity activity, final DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }

    public static Locale firstLocale(final LocaleList locales) {
        // LocaleUtils.getDefaultLocaleName checks the list size and handles a null result before
        // relying on this.
        return locales.get(0);
    }

    public static Spanned fromHtmlCompat(String source,
                                         Html.ImageGetter leftLabelInlineImageGetter, TagHandler rightLabelTagHandler) {
        // Html.fromHtml accepts a null image getter or tag handler, so callers may pass null for
        // either.
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, leftLabelInlineImageGetter, rightLabelTagHandler);
    }

    public static void setHeadsUpContentView(final Notification.Builder builder, final RemoteViews remoteViews) {
        builder.setCustomHeadsUpContentView(remoteViews);
    }

    public static void removeIfMatching(final ArrayList arrayList, final PredicateAdapter predicateAdapter) {
        // Elements are removed from the given list in place; the adapter is passed as the
        // predicate, so it must implement java.util.function.Predicate.
        arrayList.removeIf(predicateAdapter);
    }

    // Reads the GPU duration metric
    public static long readFrameMetricAlt(final FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(12);
    }
}
