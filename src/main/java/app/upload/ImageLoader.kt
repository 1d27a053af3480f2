/*
 * Every public overload funnels into run, which builds a single Glide request: placeholder, then
 * crop or corners, then listener, then into the view. A listener may be a Glide RequestListener,
 * which is attached as given. It may also be one of the three callback interfaces here, in which
 * case a wrapper reports through notify. The overloads ending in defaults first null out masked
 * arguments with given and never attach a listener, except loadIcon.
 */
package app.upload

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads images into views with Glide: optionally with rounded corners ([radius] in dp), a
 * [placeholder] shown while loading and on failure, and a listener told how the load ended.
 *
 * The overloads ending in `defaults` take every argument, where a set bit (bit 3 = radius,
 * 4 = placeholder, 5 = listener) means that argument takes its default.
 */
object ImageLoader {
    /** Told how a load ended. */
    interface Listener {
        fun onSuccess()
        fun onFailure(exception: GlideException?, model: Any?)
    }

    /**
     * Same shape as Listener under other method names; run accepts any of the three.
     */
    interface LoadCallback {
        fun onSuccess()
        fun onError(exception: GlideException?, model: Any?)
    }

    interface Callback {
        fun onLoaded()
        fun onLoadFailed(e: GlideException?, model: Any?)
    }

    /**
     * The RequestListener branch does nothing because run attaches those directly. A listener of
     * any other type is silently never called.
     */
    private fun notify(listener: Any?, ok: Boolean, e: GlideException?, model: Any?) {
        when (listener) {
            is Listener -> if (ok) listener.onSuccess() else listener.onFailure(e, model)
            is LoadCallback -> if (ok) listener.onSuccess() else listener.onError(e, model)
            is Callback -> if (ok) listener.onLoaded() else listener.onLoadFailed(e, model)
            is RequestListener<*> -> {}
        }
    }

    private fun run(context: Context?, target: ImageView?, url: Any?, radius: Float?, placeholder: Int?, listener: Any?, circle: Boolean = false) {
        // With no view, nothing is loaded and no listener hears anything.
        if (target == null) return
        val ctx = context ?: target.context
        // A finishing or destroyed activity gets no load at all, and no listener is told.
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
        var request = Glide.with(ctx).load(url)
        // A placeholder of 0 counts as none. The same resource is shown while loading and after a
        // failure.
        if (placeholder != null && placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        // A circle crop takes priority, and any radius is ignored.
        if (circle) {
            request = request.transform(CircleCrop())
        } else if (radius != null && radius > 0f) {
            // Converts dp to px with rounding: 8 dp at density 2.75 gives 22.0 + 0.5, which
            // truncates to 22 px. CenterCrop runs first so the corners round the cropped image.
            val px = (radius * ctx.resources.displayMetrics.density + 0.5f).toInt()
            request = request.transform(CenterCrop(), RoundedCorners(px))
        }
        if (listener is RequestListener<*>) {
            @Suppress("UNCHECKED_CAST")
            request = request.listener(listener as RequestListener<Drawable>)
        } else if (listener != null) {
            // Both callbacks return false, so Glide still puts the image or the error drawable
            // into the view.
            request = request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, t: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    notify(listener, false, e, model)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, t: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    notify(listener, true, null, model)
                    return false
                }
            })
        }
        request.into(target)
    }

    /**
     * True when the bit is clear, meaning the caller's value stands. For example, defaults 8 drops
     * the radius, and defaults 24 drops both radius and placeholder.
     */
    private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    @JvmOverloads
    fun load(context: Context?, target: ImageView?, url: Any?, radius: Float? = null, placeholder: Int? = null, listener: Any? = null) =
        run(context, target, url, radius, placeholder, listener)

    @JvmStatic
    fun load(context: Context?, target: ImageView?, url: Any?, radius: Float?, placeholder: Int?, defaults: Int) =
        run(context, target, url, radius.takeIf { given(defaults, 3) }, placeholder.takeIf { given(defaults, 4) }, null)

    /**
     * loadImage, loadRounded, loadRoundImage and loadRoundedWithCallback behave the same as load
     * with the same arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(context: Context?, target: ImageView?, url: Any?, radius: Float? = null, placeholder: Int? = null, listener: Any? = null) =
        run(context, target, url, radius, placeholder, listener)

    @JvmStatic
    fun loadImage(context: Context?, target: ImageView?, url: Any?, radius: Float?, placeholder: Int?, defaults: Int) =
        load(context, target, url, radius, placeholder, defaults)

    @JvmStatic
    fun loadWithOptions(context: Context?, target: ImageView?, url: Any?, radius: Float?, placeholder: Int?, defaults: Int) =
        load(context, target, url, radius, placeholder, defaults)

    /**
     * Here bit 3 masks the placeholder and bit 4 the listener. No radius is ever applied.
     */
    @JvmStatic
    fun loadIcon(context: Context?, target: ImageView?, url: Any?, placeholder: Int?, listener: Any?, defaults: Int) =
        run(context, target, url, null, placeholder.takeIf { given(defaults, 3) }, listener.takeIf { given(defaults, 4) })

    /** An avatar: cropped to a circle unless a corner [radius] is given. */
    @JvmStatic
    @JvmOverloads
    fun loadAvatar(context: Context?, target: ImageView?, url: Any?, radius: Float? = null, placeholder: Int? = null, listener: Any? = null) =
        run(context, target, url, radius, placeholder, listener, circle = radius == null || radius <= 0f)

    /**
     * A context that is not a Context falls back to the view's own context. Setting bit 3 forces a
     * circle: radius 12 with defaults 8 gives a circle crop and no corners.
     */
    @JvmStatic
    fun loadAvatar(context: Any?, target: ImageView?, url: Any?, radius: Float?, placeholder: Int?, defaults: Int) =
        run(context as? Context, target, url, radius.takeIf { given(defaults, 3) }, placeholder.takeIf { given(defaults, 4) }, null,
            circle = radius == null || radius <= 0f || !given(defaults, 3))

    @JvmStatic
    @JvmOverloads
    fun loadRounded(context: Context?, target: ImageView?, url: Any?, radius: Float? = null, placeholder: Int? = null, loadCallback: Any? = null) =
        run(context, target, url, radius, placeholder, loadCallback)

    @JvmStatic
    fun loadRounded(context: Context?, target: ImageView?, url: Any?, radius: Float?, placeholder: Int?, defaults: Int) =
        load(context, target, url, radius, placeholder, defaults)

    @JvmStatic
    @JvmOverloads
    fun loadRoundImage(context: Context?, target: ImageView?, url: Any?, radius: Float? = null, placeholder: Int? = null, listener: Any? = null) =
        run(context, target, url, radius, placeholder, listener)

    @JvmStatic
    fun loadRoundImage(context: Context?, target: ImageView?, url: Any?, radius: Float?, placeholder: Int?, defaults: Int) =
        load(context, target, url, radius, placeholder, defaults)

    @JvmStatic
    fun loadRoundedWithCallback(context: Context?, target: ImageView?, url: Any?, radius: Float?, placeholder: Int?, listener: Any?) =
        run(context, target, url, radius, placeholder, listener)

    /**
     * Fixed 8 dp corners, with no placeholder and no listener.
     */
    @JvmStatic
    fun loadUrlWithRoundedCorners(context: Context?, target: ImageView?, url: Any?) = run(context, target, url, 8f, null, null)
}
