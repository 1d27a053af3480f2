/*
 * Gives this package's view, size, context and preference helpers one class to call them through.
 * Each method holds no logic of its own beyond a cast or a visibility choice; it forwards to
 * app.dialog.callback.ViewUtils for visibility, number formatting and dp conversion, or to
 * ActivityStateHelper.isDestroyed for context checks. The nested UiUtils, PrefsStore and
 * ActivityStateHelper repeat parts of the same calls under nested names. The only value it holds
 * is the MMKV reference that the nested PrefsStore keeps.
 */
package app.telemetry3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

/**
 * The view, size and state helpers of this package under one name. UiUtils, PrefsStore and
 * ActivityStateHelper are reachable through it as nested names.
 */
public final class ViewUtils {

    private ViewUtils() {}

    public static void setVisibleOrGone(View view, boolean visible) {
        app.dialog.callback.ViewUtils.setVisibleOrGone(view, visible);
    }

    public static void visibleOrGone(View view, boolean visible) {
        app.dialog.callback.ViewUtils.setVisibleOrGone(view, visible);
    }

    /**
     * Same call as setVisibleOrGone and visibleOrGone above.
     */
    public static void setVisibleOrGoneSafe(View view, boolean visible) {
        app.dialog.callback.ViewUtils.setVisibleOrGone(view, visible);
    }

    public static boolean isVisible(View view) {
        return app.dialog.callback.ViewUtils.isVisible(view);
    }

    public static void show(View view) {
        app.dialog.callback.ViewUtils.show(view);
    }

    public static void hide(View view) {
        app.dialog.callback.ViewUtils.hide(view);
    }

    public static void startPulseAnimation(TextView view) {
        app.dialog.callback.ViewUtils.startPulseAnimation(view);
    }

    public static String formatNumber(int count) {
        return app.dialog.callback.ViewUtils.formatNumber(count);
    }

    /**
     * Returns the delegate's float pixel value with no rounding; dp, dpToPx and dpToPxFloat all
     * reach the same delegate method.
     */
    public static float dp(int dp) {
        return app.dialog.callback.ViewUtils.dpToPx(dp);
    }

    public static float dpToPx(float dp) {
        return app.dialog.callback.ViewUtils.dpToPx(dp);
    }

    public static float dpToPxFloat(int dp) {
        return app.dialog.callback.ViewUtils.dpToPx(dp);
    }

    /**
     * True when the context is null or its activity is finishing or destroyed; an application
     * context gives false.
     */
    public static boolean isActivityInvalid(Context context) {
        return app.telemetry3.ActivityStateHelper.isDestroyed(context);
    }

    public static boolean isInvalidContext(Context context) {
        return app.telemetry3.ActivityStateHelper.isDestroyed(context);
    }

    /** A switch counts as on only when it is set and true. */
    public static boolean configStatus(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static final class UiUtils {
        private UiUtils() {}

        /** Shows the view, or hides it without keeping its space. */
        public static void setVisible(View view, boolean visible) {
            app.dialog.callback.ViewUtils.setVisibleOrGone(view, visible);
        }

        public static void setVisibleOrGone(View view, boolean visible) {
            app.dialog.callback.ViewUtils.setVisibleOrGone(view, visible);
        }

        public static boolean isVisible(View view) {
            return app.dialog.callback.ViewUtils.isVisible(view);
        }

        /**
         * Unlike the other visibility methods, a hidden view keeps its layout space because it is
         * set INVISIBLE, not GONE.
         */
        public static void setVisibleOrHidden(View view, boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        public static float dpToPxFloat(int dp) {
            return app.dialog.callback.ViewUtils.dpToPx(dp);
        }

        public static int dpToPxInt(int dp) {
            // The cast drops the fraction, so a result of 2.9 px gives 2.
            return (int) app.dialog.callback.ViewUtils.dpToPx(dp);
        }
    }

    public static final class PrefsStore {
        /**
         * Copies the reference that app.telemetry3.PrefsStore.store holds when this nested class
         * is first initialized.
         */
        public static final MMKV mmkv = app.telemetry3.PrefsStore.store;

        private PrefsStore() {}

        /**
         * The value comes first and the key second, in the order the top-level PrefsStore takes
         * them.
         */
        public static void putValue(Object value, String key) {
            app.telemetry3.PrefsStore.putValue(value, key);
        }

        public static String getString(String key) {
            return app.telemetry3.PrefsStore.getString(key);
        }
    }

    /**
     * Offers only the isActivityInvalid check, with the same result as the outer class's method.
     */
    public static final class ActivityStateHelper {
        private ActivityStateHelper() {}

        public static boolean isActivityInvalid(Context context) {
            return app.telemetry3.ActivityStateHelper.isDestroyed(context);
        }
    }
}
