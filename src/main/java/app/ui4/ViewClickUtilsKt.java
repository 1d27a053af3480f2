/*
 * Click helpers. One pair makes a view unclickable and posts an app.anim.ClickReenableTask after a
 * delay. The other wraps an action in SafeClickHandler, so it inherits DebouncedClickListener's
 * shared 800 ms window.
 */
package app.ui4;

import android.view.View;

public final class ViewClickUtilsKt {
    public static void disableClickBriefly(View view) {
        disableClickFor(600L, view);
    }

    public static final void disableClickFor(long delay, View view) {
        view.setClickable(false);
        view.postDelayed(new app.anim.ClickReenableTask(view), delay);
    }

    /**
     * Listener de clic con protección contra doble toque.
     */
    public static final <T extends View> void setSafeClickListener(T view, kotlin.jvm.functions.Function1<? super View, kotlin.Unit> action) {
        // A null view is ignored without error.
        if (view != null) {
            view.setOnClickListener(new SafeClickHandler(action));
        }
    }

    /**
     * Only supplies the action; DebouncedClickListener.onClick casts itself to this type to reach
     * it.
     */
    static final class SafeClickHandler extends DebouncedClickListener {
        final kotlin.jvm.functions.Function1<? super View, kotlin.Unit> action;

        SafeClickHandler(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> action) {
            this.action = action;
        }
    }
}
