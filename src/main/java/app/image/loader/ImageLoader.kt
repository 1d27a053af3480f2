/*
 * Loads images into ImageView instances through Glide, each public method building one request
 * from a URL or Uri, some transformation and cache options, an optional placeholder and a listener
 * or custom target, then starting it with into. Every loading method first asks
 * ActivityStateHelper whether the context is destroyed and returns without starting a request if
 * so. The two Defaults methods only turn a bit mask into default arguments and forward to
 * loadWithPlaceholder or loadWithListener, and loadWithCallbacksSimple forwards to
 * loadWithCallbacks. The only shared state is lastView and lastUrl, which loadIfChanged sets when
 * a load starts and its target clears when that load ends.
 */
package app.image.loader

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.crypto.StringTable
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.ui4.AppLog
import app.ui4.getColor
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.meldedor.lib.images.GlideHelper
import com.meldedor.videocall.R
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import activity.CommonHelper
import activity.MiscUtils
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.transition.Transition
import unnamed.CharShift

/**
 * As a singleton, lastView and lastUrl are single process-wide slots: a loadIfChanged call into
 * another view replaces them, so only the most recent loadIfChanged load is tracked.
 */
object ImageLoader {
    /** The log tag the loader's error reports use. */
    @JvmField
    val tag: String = StringTable.decrypt("fs/koi")

    /**
     * Loads uri center-cropped, adding rounded corners only when cornerRadiusDp is given.
     */
    fun loadUri(context: Context, view: ImageView, uri: Uri?, cornerRadiusDp: Float?) {
        if (ActivityStateHelper.isDestroyed(context)) return
        // A null radius means no rounding transformation at all, not a zero radius; 8f, for
        // example, becomes RoundedCorners with dpToPx(8f) truncated to an Int.
        val options = if (cornerRadiusDp == null) {
            RequestOptions()
                .transform(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        } else {
            RequestOptions()
                .transform(CenterCrop(), RoundedCorners(UiUtils.dpToPx(cornerRadiusDp).toInt()))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }

        // asDrawable fixes the resource type to Drawable, which the listener and the ImageView
        // target both expect.
        val builder = com.bumptech.glide.Glide.with(context).asDrawable()
        val request = builder.load(uri).let {
            if (uri != null && ContentResolver.SCHEME_ANDROID_RESOURCE == uri.scheme) {
                it // load(Uri) already applies the android.resource options
            } else {
                it
            }
        }
            .listener(ReadyCallbackListener(null))
            .apply(options)

        request.into(view)
    }

    /**
     * The default-argument form of [loadWithPlaceholder] as the compiled callers use it: a set bit
     * of [mask] (8 radius, 16 placeholder) replaces that argument with its default.
     */
    @JvmStatic
    fun loadWithPlaceholderDefaults(
        context: Context,
        imageView: ImageView,
        url: String?,
        cornerRadiusDp: Float = 0f,
        placeholderRes: Int = 0,
        mask: Int = 0
    ) = loadWithPlaceholder(
        context, imageView, url,
        if (mask and 8 != 0) 0f else cornerRadiusDp,
        if (mask and 16 != 0) 0 else placeholderRes
    )

    /**
     * The default-argument form of [loadWithListener]: a set bit of [mask] (8 placeholder,
     * 16 mapper, 32 callback, 64 autoApplyPlaceholder) replaces that argument with its default.
     */
    @JvmStatic
    fun loadWithListenerDefaults(
        context: Context,
        imageView: ImageView,
        source: String?,
        placeholderResId: Int = 0,
        requestBuilderMapper: ((com.bumptech.glide.RequestBuilder<Drawable>) -> com.bumptech.glide.RequestBuilder<Drawable>)? = null,
        callback: LoadCallback? = null,
        autoApplyPlaceholder: Boolean? = true,
        mask: Int = 0
    ) = loadWithListener(
        context, imageView, source,
        if (mask and 8 != 0) 0 else placeholderResId,
        if (mask and 16 != 0) null else requestBuilderMapper,
        if (mask and 32 != 0) null else callback,
        if (mask and 64 != 0) true else autoApplyPlaceholder
    )

    /**
     * Unlike loadUri, the radius here feeds a circle crop with a border, and the border colour
     * depends on it.
     */
    fun loadWithPlaceholder(
        context: Context,
        imageView: ImageView,
        url: String?,
        cornerRadiusDp: Float = 0f,
        placeholderRes: Int = 0,
        placeholderColor: Int = 0
    ) {
        if (ActivityStateHelper.isDestroyed(context)) return
        // The view's own context is checked as well, since it can belong to a different activity
        // than context.
        if (ActivityStateHelper.isDestroyed(imageView.context)) return
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels any request still pending on the view, so an earlier slower
            // load cannot replace the placeholder set next.
            com.bumptech.glide.Glide.with(imageView).clear(imageView)
            imageView.setImageResource(placeholderRes)
            return
        }

        // A positive radius picks placeholderColor, treated as a colour resource id, when it is
        // above 0 and R.color.ae0 otherwise; a radius of 0 or below always uses R.color.al6 and
        // ignores placeholderColor.
        val color = when {
            cornerRadiusDp > 0f -> {
                if (placeholderColor > 0) getColor(placeholderColor) else getColor(R.color.ae0)
            }
            else -> getColor(R.color.al6)
        }
        // Despite its name this is a transformation, not a drawable: it crops to a circle with a
        // border dpToPx(cornerRadiusDp) wide, so a radius of 0f gives a border of width 0.
        val placeholderDrawable = CropCircleWithBorderTransformation(UiUtils.dpToPx(cornerRadiusDp).toInt(), color)
        // Glide applies the listed transformations in order, so the circle crop runs before
        // CenterCrop.
        val options = RequestOptions()
            .transform(placeholderDrawable, CenterCrop())

        val request = com.bumptech.glide.Glide.with(imageView)
            .load(url)
            .run { GlideHelper.applyPlaceholder(this, placeholderRes) }
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // placeholderRes is set only when non-zero; returning false still lets Glide
                    // pass the failure on to the target afterwards.
                    if (placeholderRes != 0) {
                        imageView.setImageResource(placeholderRes)
                    }
                    return false
                }

                // Returning false lets Glide put the loaded drawable into the view as usual.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }
            })

        request.into(imageView)
    }

    // The view that loadIfChanged last started a load into.
    private var lastView: java.lang.ref.WeakReference<ImageView>? = null

    // URL currently being loaded by loadIfChanged; cleared once that load ends.
    @JvmField
    var lastUrl: String = run {
        val chars = CharArray(0)
        for (index in 0 until 0) {
            var code = ""[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    }

    /**
     * Accepts a placeholder given either as a Drawable or as an Int resource id, and reports the
     * outcome through onFailed and onReady.
     */
    fun loadWithCallbacks(
        context: Context,
        imageView: ImageView,
        url: String?,
        cornerRadiusDp: Float,
        placeholder: Any?,
        placeholderColor: Int,
        onFailed: () -> Unit,
        onReady: (Drawable) -> Unit
    ) {
        if (ActivityStateHelper.isDestroyed(context)) return
        if (TextUtils.isEmpty(url)) {
            // Any placeholder that is neither a Drawable nor an Int, null included, leaves the
            // view with no drawable; onFailed is still invoked for an empty url.
            when (placeholder) {
                is Drawable -> imageView.setImageDrawable(placeholder)
                is Int -> imageView.setImageResource(placeholder)
                else -> imageView.setImageDrawable(null)
            }
            onFailed.invoke()
            return
        }

        // Same colour rule as in loadWithPlaceholder: positive radius uses placeholderColor or
        // R.color.ae0, otherwise R.color.al6.
        val color = when {
            cornerRadiusDp > 0f -> {
                if (placeholderColor > 0) getColor(placeholderColor) else getColor(R.color.ae0)
            }
            else -> getColor(R.color.al6)
        }
        val placeholderDrawable = CropCircleWithBorderTransformation(UiUtils.dpToPx(cornerRadiusDp).toInt(), color)
        val options = RequestOptions()
            .transform(placeholderDrawable, CenterCrop())

        // The placeholder is chosen by the same Drawable or Int test, and GIF animation is
        // disabled for this request.
        val request = com.bumptech.glide.Glide.with(context).load(url).run {
            when (placeholder) {
                is Drawable -> this.placeholder(placeholder)
                is Int -> GlideHelper.applyPlaceholder(this, placeholder)
                else -> this
            }
        }.apply(options)
            .set(GifOptions.DISABLE_ANIMATION, true)

        request.apply {
            into(object : ImageViewTarget<Drawable>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The super call shows errorDrawable in the view before onFailed runs.
                    super.onLoadFailed(errorDrawable)
                    onFailed.invoke()
                }

                // super is not called, so the loaded drawable reaches imageView only if onReady
                // puts it there.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    onReady.invoke(resource)
                }

                // Left empty, so any resource the base target would set on the view, including the
                // null it sets when a load starts or fails, is ignored.
                override fun setResource(placeholder: Drawable?) {
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    super.onLoadCleared(placeholder)
                }
            })
        }
    }

    /**
     * Forwards radius 0f, placeholder Int 0 and colour 0, so the border colour is R.color.al6 and
     * an empty url sets resource 0 on the view.
     */
    fun loadWithCallbacksSimple(
        context: Context,
        imageView: ImageView,
        url: String?,
        onFailed: () -> Unit,
        onReady: (Drawable) -> Unit
    ) {
        loadWithCallbacks(context, imageView, url, 0f, 0, 0, onFailed, onReady)
    }

    /**
     * Loads url blurred into imageView, skipping a request that repeats the unfinished one for the
     * same view.
     */
    fun loadIfChanged(imageView: ImageView, url: String?, placeholderResId: Int) {
        val context = imageView.context
        // An empty url or destroyed context only logs; the view keeps whatever it showed before.
        if (TextUtils.isEmpty(url) || ActivityStateHelper.isDestroyed(context)) {
            AppLog.logDebug(StringTable.decrypt("fs/koi"), StringTable.decrypt("nqcfkpi koi3.tgvwtp"))
            return
        }

        // A call repeating the url of an unfinished load into the same view is dropped. Each of
        // the three callbacks below clears lastUrl, so the same url can load again afterwards.
        if (lastUrl == url && lastView?.get() === imageView) {
            AppLog.logDebug(StringTable.decrypt("fs/koi"), StringTable.decrypt("nqcfkpi koi4.tgvwtp"))
            return
        }

        // The isEmpty check above returned for a null url, so url is non-null here.
        lastUrl = url!!
        lastView = java.lang.ref.WeakReference(imageView)
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        AppLog.logDebug(StringTable.decrypt("fs/koi"), StringTable.decrypt("uvctv nqcf ") + url)
        // BlurTransformation(10, 15) blurs with radius 10 after downscaling the image by a factor
        // of 15.
        val request = com.bumptech.glide.Glide.with(context).load(url)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 15)))

        request.apply {
            // A CustomViewTarget does not set drawables itself, so the callbacks below write to
            // imageView directly.
            into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    AppLog.logDebug(StringTable.decrypt("fs/koi"), StringTable.decrypt("qpTguqwtegTgcf{?") + resource)
                    // lastUrl is reset before showing the image, so the same url can be requested
                    // again at once.
                    lastUrl = StringTable.decrypt("")
                    try {
                        imageView.setImageDrawable(resource)
                    } catch (e: Exception) {
                        val tag = StringTable.decrypt("fs/koi")
                        AppLog.logError("ugvKocigFtcycdng gttqt?", StringBuilder(), e, tag)
                    }
                }

                // On failure the view shows placeholderResId, again guarded so an exception is
                // only logged.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    lastUrl = StringTable.decrypt("")
                    AppLog.logDebug(StringTable.decrypt("fs/koi"), StringTable.decrypt("qpNqcfHckngf?") + errorDrawable)
                    try {
                        imageView.setImageResource(placeholderResId)
                    } catch (e: Exception) {
                        val tag = StringTable.decrypt("fs/koi")
                        AppLog.logError("ugvKocigFtcycdng gttqt?", StringBuilder(), e, tag)
                    }
                }

                // Fires when Glide clears or replaces this view's request; only lastUrl is reset,
                // lastView is left as is.
                override fun onResourceCleared(placeholder: Drawable?) {
                    lastUrl = String(CharArray(0))
                }
            })
        }
    }

    /**
     * Receives the outcome of a loadWithListener request; onFailure is called before the
     * placeholder is set.
     */
    interface LoadCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Lets the caller reshape the request through requestBuilderMapper and hear the outcome
     * through callback.
     */
    fun loadWithListener(
        context: Context,
        imageView: ImageView,
        source: String?,
        placeholderResId: Int = 0,
        requestBuilderMapper: ((com.bumptech.glide.RequestBuilder<Drawable>) -> com.bumptech.glide.RequestBuilder<Drawable>)? = null,
        callback: LoadCallback? = null,
        autoApplyPlaceholder: Boolean? = true
    ) {
        // A blank source, whitespace only included, or a destroyed context shows placeholderResId
        // directly; callback is not called in this case.
        if (ActivityStateHelper.isDestroyed(context) || source == null || source.isBlank()) {
            imageView.setImageResource(placeholderResId)
            return
        }

        var requestBuilder = com.bumptech.glide.Glide.with(context).load(source)

        // The mapper runs before the listener is set, and listener replaces any listener already
        // on the builder, so one the mapper adds does not survive.
        if (requestBuilderMapper != null) {
            requestBuilder = requestBuilderMapper.invoke(requestBuilder)
        }

        // Returning true on failure stops Glide from passing the failure to the target, which is
        // why this listener sets placeholderResId itself.
        requestBuilder = requestBuilder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                val tag = StringTable.decrypt("InkfgWvkn")
                val builder = StringBuilder()
                builder.append(StringTable.decrypt("wtn< "))
                // The log text is built from source and the exception message, which may be null
                // when e is null, and logged under the tag above.
                MiscUtils.appendDecodedPair(builder, source, " .gttqt< ")
                CommonHelper.appendAndLog(builder, e?.message, tag)
                callback?.onFailure()
                imageView.setImageResource(placeholderResId)
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback?.onSuccess()
                return false
            }
        })

        // Only true applies the placeholder; false and null both skip it.
        if (autoApplyPlaceholder == true) {
            requestBuilder = GlideHelper.applyPlaceholder(requestBuilder, placeholderResId)
        }

        requestBuilder.into(imageView)
    }

    /**
     * RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so a 1000 by 1000 image takes about
     * 2 MB instead of 4 MB, at the cost of alpha; both bitmaps and GIF frames use it.
     */
    fun loadRgb565(
        activity: FragmentActivity,
        imageView: ImageView,
        url: String?,
        loadingPlaceHolderResId: Int?
    ) {
        if (ActivityStateHelper.isDestroyed(activity)) return
        // RESOURCE caches only the decoded, transformed result on disk, not the source data.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)

        val request = com.bumptech.glide.Glide.with(activity)
            .load(url)
            .apply(options)
            .listener(LoggingImageListener(url, null))

        // A null placeholder id means the request runs without any placeholder.
        if (loadingPlaceHolderResId == null) {
            request.into(imageView)
        } else {
            GlideHelper.applyPlaceholder(request, loadingPlaceHolderResId)
                .into(imageView)
        }
    }

    /**
     * Same centre-crop and optional rounded-corner rule as loadUri, taking a URL string and an
     * optional placeholder instead.
     */
    fun loadRounded(
        context: Context,
        imageView: ImageView,
        url: String?,
        dpRadius: Float? = null,
        loadingPlaceHolderResId: Int? = null
    ) {
        if (ActivityStateHelper.isDestroyed(context)) return
        val options = if (dpRadius == null) {
            RequestOptions()
                .transform(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        } else {
            RequestOptions()
                .transform(CenterCrop(), RoundedCorners(UiUtils.dpToPx(dpRadius).toInt()))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }

        val request = com.bumptech.glide.Glide.with(context)
            .load(url)
            .listener(ReadyImageListener(null))

        // The options are applied after the placeholder in both branches, so both branches get the
        // same transformation and cache settings.
        if (loadingPlaceHolderResId == null) {
            request.apply(options).into(imageView)
        } else {
            GlideHelper.applyPlaceholder(request, loadingPlaceHolderResId)
                .apply(options).into(imageView)
        }
    }

}
