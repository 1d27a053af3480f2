/*
 * Each public show method ends in one of four entry points. The entry point wraps the text, turned
 * into a String at call time, or the resource id in a runnable along with the context from
 * AppProvider.get(), then hands that runnable to post. On the main thread the toast runs
 * synchronously inside the call. From any other thread it is queued on the main-looper handler,
 * which is created on first off-main use.
 */
package app.ui4

import android.os.Handler
import android.os.Looper
import appprovider.AppProvider
import app.util6.LazyValue

/** Shows toasts on the main thread; blank texts and resource id 0 show nothing. */
object ToastUtil {
    /** The main-thread handler every toast is posted through. */
    @JvmField val mainLooper: LazyValue<Handler> = LazyValue { Handler(Looper.getMainLooper()) }

    /** The same handler under its second name. */
    @JvmField val lazyInstance: LazyValue<Handler> = mainLooper

    /**
     * A null text counts as blank, and so does whitespace only: "  " gives true and " a" gives
     * false.
     */
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    private fun post(task: Runnable) {
        // Comparing loopers decides whether this thread is main. Only off-main calls touch
        // mainLooper.value, so that is when the handler gets built.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainLooper.value.post(task)
    }

    /**
     * toString on a styled CharSequence keeps only the plain characters, so spans are lost and
     * later edits to the original do not reach the toast.
     */
    @JvmStatic fun showShortToast(text: CharSequence?) =
        post(ShortToastRunnable(text?.toString(), AppProvider.get()))

    @JvmStatic fun showLongToast(text: CharSequence?) =
        post(LongToastRunnable(text?.toString(), AppProvider.get()))

    @JvmStatic fun showShortToastResource(resId: Int) =
        post(ShortResToastRunnable(resId, AppProvider.get()))

    @JvmStatic fun showLongToastResource(resId: Int) =
        post(LongResToastRunnable(resId, AppProvider.get()))

    /**
     * These aliases all show a short toast. Only showLong and showLongToastMessage below use the
     * long duration.
     */
    @JvmStatic fun show(text: CharSequence?) = showShortToast(text)
    @JvmStatic fun show(resId: Int) = showShortToastResource(resId)
    @JvmStatic fun showText(text: CharSequence?) = showShortToast(text)
    @JvmStatic fun showMessage(text: CharSequence?) = showShortToast(text)
    @JvmStatic fun showTip(text: CharSequence?) = showShortToast(text)
    @JvmStatic fun showWarning(text: CharSequence?) = showShortToast(text)
    @JvmStatic fun showToast(resId: Int) = showShortToastResource(resId)
    @JvmStatic fun showRes(resId: Int) = showShortToastResource(resId)
    @JvmStatic fun showLong(text: CharSequence?) = showLongToast(text)
    @JvmStatic fun showLongToastMessage(text: CharSequence?) = showLongToast(text)
}
