/*
 * Every creator reaches the private build, which does all the window setup; the centred creators
 * pass through the nine-argument createCenteredDialog, which adds keep-screen-on after building.
 * The overloads taking an Int mask first decide which arguments fall back to their defaults, then
 * call the same path, so a fully set mask gives the same dialog as the shortest overload. show and
 * hide only switch a view between VISIBLE and GONE.
 */
package app.ui4

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * Builds the app's plain dialogs around a content view: centred, at the bottom or at the top of
 * the screen. The dialogs are returned unshown.
 */
object DialogFactory {
    /**
     * Half-strength dimming behind the dialog, used by the bottom and top dialogs and by centred
     * ones that take the default.
     */
    private const val DEFAULT_DIM = 0.5f

    /**
     * yOffset counts from the edge named by gravity, so with Gravity.TOP it moves the dialog that
     * many pixels down; the other callers leave it at 0.
     */
    private fun build(
        context: Context,
        contentView: View,
        gravity: Int,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        width: Int,
        height: Int,
        dimAmount: Float,
        yOffset: Int = 0,
        adjustResize: Boolean = false,
    ): Dialog {
        val dialog = Dialog(context)
        // Must run before setContentView, since Android refuses window features once content has
        // been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        // The view was detached just above because a view may have only one parent; a view reused
        // from an earlier dialog would otherwise make this call throw.
        dialog.setContentView(contentView)
        dialog.setCancelable(cancelable)
        // The AND keeps a non-cancelable dialog closed to outside touches: cancelable false with
        // canceledOnTouchOutside true gives false.
        dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside)
        // With no window the dialog keeps Android's default placement, size and dimming.
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The attributes are edited and then assigned back, because the window applies changes
            // only when the assignment hands them over.
            val params = window.attributes
            params.gravity = gravity
            params.width = width
            params.height = height
            params.y = yOffset
            params.dimAmount = dimAmount
            window.attributes = params
            // dimAmount has no effect unless this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Lets the window shrink above the soft keyboard so input fields in the dialog stay
            // visible.
            if (adjustResize) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    /** A dialog in the middle of the screen. */
    @JvmStatic
    fun createCenteredDialog(
        context: Context,
        contentView: View,
        cancelable: Boolean = true,
        canceledOnTouchOutside: Boolean = true,
        fullWidth: Boolean = false,
        fullHeight: Boolean = false,
        adjustResize: Boolean = false,
        keepScreenOn: Boolean = false,
        dimAmount: Float = DEFAULT_DIM,
    ): Dialog {
        // Each flag picks MATCH_PARENT or WRAP_CONTENT, so the default dialog wraps its content in
        // both directions.
        val dialog = build(
            context, contentView, Gravity.CENTER, cancelable, canceledOnTouchOutside,
            if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (fullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            dimAmount, adjustResize = adjustResize,
        )
        // Added only when asked, after build, so the screen stays on just while this dialog is
        // showing.
        if (keepScreenOn) dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return dialog
    }

    /** The same, for callers that name the content `view`. */
    @JvmStatic
    fun createCenteredDialog(context: Context, view: View): Dialog = createCenteredDialog(context, view, true)

    /**
     * The same with every argument given, where bit i+2 of [defaults] set means argument i
     * (0 = cancelable ... 6 = dimAmount) takes its default.
     */
    @JvmStatic
    fun createCenteredDialog(
        context: Context, contentView: View,
        cancelable: Boolean, canceledOnTouchOutside: Boolean, fullWidth: Boolean,
        fullHeight: Boolean, adjustResize: Boolean, keepScreenOn: Boolean,
        dimAmount: Float, defaults: Int,
    ): Dialog {
        // Argument i is used as passed when bit i+2 is clear; defaults 4 makes cancelable true,
        // 256 makes dimAmount 0.5, and 508 (bits 2 to 8) makes every argument take its default.
        fun given(index: Int) = defaults and (1 shl (index + 2)) == 0
        return createCenteredDialog(
            context, contentView,
            if (given(0)) cancelable else true,
            if (given(1)) canceledOnTouchOutside else true,
            if (given(2)) fullWidth else false,
            if (given(3)) fullHeight else false,
            if (given(4)) adjustResize else false,
            if (given(5)) keepScreenOn else false,
            if (given(6)) dimAmount else DEFAULT_DIM,
        )
    }

    @JvmStatic
    @JvmOverloads
    fun createDialog(context: Context, contentView: View, cancelable: Boolean = true): Dialog =
        createCenteredDialog(context, contentView, cancelable)

    /**
     * Same mask rules as the masked createCenteredDialog, which it calls unchanged.
     */
    @JvmStatic
    fun createDialog(
        context: Context, contentView: View,
        cancelable: Boolean, canceledOnTouchOutside: Boolean, fullWidth: Boolean,
        fullHeight: Boolean, adjustResize: Boolean, keepScreenOn: Boolean,
        dimAmount: Float, defaults: Int,
    ): Dialog = createCenteredDialog(
        context, contentView, cancelable, canceledOnTouchOutside, fullWidth,
        fullHeight, adjustResize, keepScreenOn, dimAmount, defaults,
    )

    /**
     * A centred dialog whose only choice is whether it spans the full width.
     */
    @JvmStatic
    @JvmOverloads
    fun create(context: Context, contentView: View, fullWidth: Boolean = false): Dialog =
        createCenteredDialog(context, contentView, fullWidth = fullWidth)

    /** A dialog at the bottom of the screen, [width] pixels wide (the full width by default). */
    @JvmStatic
    @JvmOverloads
    fun createBottomDialog(
        context: Context,
        contentView: View,
        cancelable: Boolean = true,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        adjustResize: Boolean = false,
    ): Dialog = build(
        context, contentView, Gravity.BOTTOM, cancelable, true,
        width, ViewGroup.LayoutParams.WRAP_CONTENT, DEFAULT_DIM, adjustResize = adjustResize,
    )

    @JvmStatic
    fun createDefaultBottomDialog(
        context: Context,
        contentView: View,
        cancelable: Boolean = true,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        adjustResize: Boolean = false,
    ): Dialog = createBottomDialog(context, contentView, cancelable, width, adjustResize)

    /**
     * Cancelable, full width, wrapped height, no keyboard resize.
     */
    @JvmStatic
    fun createDefaultBottomDialog(context: Context, contentView: View): Dialog =
        createBottomDialog(context, contentView)

    /** The same, where bit 2 of [defaults] set means [cancelable] takes its default. */
    @JvmStatic
    fun createDefaultBottomDialog(context: Context, contentView: View, cancelable: Boolean, defaults: Int): Dialog =
        createBottomDialog(context, contentView, if (defaults and 4 == 0) cancelable else true)

    /** A full-width dialog at the top of the screen, [topOffset] pixels down. */
    @JvmStatic
    fun createTopDialog(context: Context, contentView: View, topOffset: Int): Dialog = build(
        context, contentView, Gravity.TOP, true, true,
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, DEFAULT_DIM, yOffset = topOffset,
    )

    /**
     * Null views are ignored.
     */
    @JvmStatic fun show(view: View?) { view?.visibility = View.VISIBLE }

    /**
     * GONE also frees the view's space in the layout, unlike INVISIBLE.
     */
    @JvmStatic fun hide(view: View?) { view?.visibility = View.GONE }
}
