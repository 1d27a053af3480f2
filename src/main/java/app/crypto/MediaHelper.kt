/*
 * Gathers static helpers used across the app, plus a class whose instance serves as a message
 * view-holder factory and as a disk cache that keeps nothing. The companion holds process-wide
 * mutable state: flags, a current quality record and the one loading dialog that showLoadingDialog
 * installs and clears when its activity is destroyed. Most helpers stand alone: list index checks,
 * MIME and path classification, a resource-directory layout under the app's files dir, Room and
 * coroutine wrappers, Compose state factories, and download analytics events. The path helpers
 * need a ClientInfoSource registered with AppJoint, and getConfig needs ConfigManager initialized
 * before it is called. The text helpers all route through decodeText's per-character step.
 */
package app.crypto

import app.analytics2.EventLogBuilder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.BitmapDrawable
import android.os.CancellationSignal
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.WithHint
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.ViewModel
import com.bumptech.glide.load.engine.cache.DiskCache
import com.meldedor.lib.cloudconfig.core.ConfigSection
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.AnchorQualityInfo
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.launch
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.dialogs.ImageDismissClickListener
import app.dialogs.GalleryPickClickListener
import app.dialogs.PhotoPickClickListener
import app.dialogs.VideoPickClickListener
import dialogs.ShowLoadingCoroutine
import dispatch.Marker
import com.bumptech.glide.load.Key
import app.client.ClientInfoSource
import app.telemetry3.PrefsStore
import app.ui4.ResourceUtils
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.DerivedStateObserver
import androidx.compose.runtime.SnapshotLocals
import androidx.compose.runtime.structuralEqualityPolicy
import analytics.AnalyticsService
import androidx.compose.runtime.collection.MutableVector
import java.io.BufferedReader
import java.io.File
import java.io.Reader
import java.io.StringWriter
import java.util.Objects
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.ImageCaptureHelper

/**
 * Its DiskCache side stores nothing. put never invokes the writer, and get always returns null, so
 * Glide treats every lookup through this cache as a miss.
 */
class MediaHelper() : IMsgViewHolderFactory, DiskCache {

    constructor(context: Context) : this() {
        context.applicationContext
    }

    /**
     * Hands the possibly null message straight to MsgViewHolderFactory, so the view-holder choice
     * lives entirely in that factory.
     */
    override fun getViewHolderClass(any: IMMessage?) = MsgViewHolderFactory.getViewHolderByType(any)

    override fun put(key: Key, writer: DiskCache.Writer) {
    }

    override fun get(key: Key): File? {
        return null
    }

    override fun delete(key: Key) {
    }

    override fun clear() {
    }

    companion object {
        @JvmField
        var enabled = true

        @JvmField
        var anchorQuality: AnchorQualityInfo? = null

        /**
         * This is the single shared dialog slot. showLoadingDialog dismisses whatever is here
         * before storing its own dialog, and clears it again when the owning activity is
         * destroyed.
         */
        @JvmField
        var dialog: Dialog? = null

        @JvmField
        var loading = false

        /** NetLog reads the debug flag under this name. */
        val isLoading: Boolean
            get() = loading

        @Volatile
        @JvmField
        var initialized = false

        @JvmField
        var hidden = false

        /**
         * A single shared instance built with the no-argument constructor, so it never touches a
         * Context.
         */
        @JvmField
        val instance = MediaHelper()

        @JvmField
        val UNDEFINED = Marker("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = Marker("REUSABLE_CLAIMED")

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            // The checks run in order: ordering first, then the lower bound, then the upper bound.
            // fromIndex == toIndex is accepted as an empty range, and toIndex == size is accepted.
            // For a 5-element list, (2, 5) passes, (3, 2) throws IllegalArgumentException and (0,
            // 6) throws IndexOutOfBoundsException.
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            // Valid indexes run from 0 to size - 1, so an empty list rejects every index.
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun fillUvCoords(
            color: Int,
            cornerRadius: Int,
            r: CallEngine,
            matrix: FloatArray
        ) {
            // Fills eight floats as four (u, v) corner pairs of r's rectangle. u values are scaled
            // by color and v values by cornerRadius, giving corner order top-left, bottom-left,
            // top-right, bottom-right. With x=10, width=20 and color=100, the u values are 0.1 and
            // 0.3. matrix needs at least 8 slots. A zero divisor yields Infinity or NaN rather
            // than an exception, because this is float division.
            matrix[0] = r.x.toFloat() / color.toFloat()
            matrix[1] = r.y.toFloat() / cornerRadius.toFloat()
            matrix[2] = matrix[0]
            matrix[3] = (r.y.toFloat() + r.height.toFloat()) / cornerRadius.toFloat()
            matrix[4] = (r.x.toFloat() + r.width.toFloat()) / color.toFloat()
            matrix[5] = matrix[1]
            matrix[6] = matrix[4]
            matrix[7] = matrix[3]
        }

        @JvmStatic
        fun getConfig(key: String?, defaultValue: String?): ConfigSection {
            // requireNonNull throws a NullPointerException carrying this message when
            // ConfigManager.initConfig is still null, so initialization must come first.
            Objects.requireNonNull(ConfigManager.initConfig, "please call init method first")
            return ConfigManager.getConfig(key, defaultValue)
        }

        @JvmStatic
        fun forEachLine(reader: Reader, action: (String) -> Unit) {
            // An existing BufferedReader is reused rather than wrapped twice. use closes the
            // reader even if action throws partway through the lines.
            val bufferedReader = if (reader is BufferedReader) reader else BufferedReader(reader, 8192)
            bufferedReader.use { buffered ->
                for (line in lines(buffered)) {
                    action(line)
                }
            }
        }

        @JvmStatic
        fun derivedStateObservers(): MutableVector<DerivedStateObserver> {
            // The vector is created lazily on the first call that finds the holder empty and is
            // then stored back, so later calls see the same vector.
            val threadLocal = SnapshotLocals.derivedStateObservers
            var observers = threadLocal.get()
            if (observers == null) {
                observers = MutableVector(emptyArray<DerivedStateObserver>())
                threadLocal.set(observers)
            }
            return observers
        }

        @JvmStatic
        suspend fun execute(db: RoomDatabase, callable: Callable<*>): Any? {
            // The false argument runs the callable outside a transaction. The unchecked cast lets
            // a Callable of any type through, and its result comes back untyped.
            return CoroutinesRoom.execute(db, false, callable as Callable<Any?>)
        }

        @JvmStatic
        suspend fun execute(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): Any? {
            return CoroutinesRoom.execute(db, false, signal, callable as Callable<Any?>)
        }

        /** [execute] keeping the callable's result type; runs outside a transaction. */
        @JvmStatic
        suspend fun <T> executeQuery(db: RoomDatabase, signal: CancellationSignal, callable: Callable<T>): T {
            return CoroutinesRoom.execute(db, false, signal, callable)
        }

        /** Compares the high float halves, ordering values with non-zero low bits first. */
        @JvmStatic
        fun compareFloatHalves(long1: Long, long2: Long): Int {

            val l = long1
            val r = long2

            val ln = hasLowBits(l)

            if (ln != hasLowBits(r)) return if (ln) -1 else 1

            // When both sides agree on the low bits, only the high 32 bits are read as floats. For
            // 1.0f and 2.0f packed with zero low halves, lh - rh is -1 and the result is -1.
            // signum of NaN converts to 0, so a NaN half compares equal to anything.
            val lh = Float.fromBits((l shr 32).toInt())
            val rh = Float.fromBits((r shr 32).toInt())

            return Math.signum(lh - rh).toInt()
        }

        @JvmStatic
        fun createDownloadEvent(actionType: String?, itemId: String?, itemSrc: String?, fromPage: String?, referer: String?, contentType: String?): EventLogBuilder {
            // A missing AnalyticsService implementation is reported as an IllegalStateException
            // rather than a null return. The parameters map onto keys in a different order:
            // fromPage goes under "from" and contentType under "item_type". Null values are passed
            // through to put.
            val service = AppJoint.instance.service(AnalyticsService::class.java)
                ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.name} interface")
            val event: EventLogBuilder = service.createEvent("download_data")
            event.put("action_type", actionType)
            event.put("item_id", itemId)
            event.put("item_src", itemSrc)
            event.put("referer", referer)
            event.put("item_type", contentType)
            event.put("from", fromPage)
            return event
        }

        @JvmStatic
        fun showPopupAt(anchor: TextView, content: View, width: Int, height: Int, yOffset: Int): PopupWindow {
            // Being focusable and outside-touchable, together with a non-null background drawable,
            // lets PopupWindow dismiss on outside touches.
            val popup = PopupWindow(content, width, height)
            popup.isFocusable = true
            popup.isOutsideTouchable = true
            popup.setBackgroundDrawable(
                android.graphics.drawable.BitmapDrawable()
            )
            val anchorHalfWidth = anchor.width / 2
            val popupHalfWidth = popup.width / 2
            // Only the anchor's window is used here. The popup is pinned to the start edge at x 0
            // and yOffset down, not positioned relative to the anchor's own bounds.
            popup.showAtLocation(anchor, Gravity.START, 0, yOffset)
            return popup
        }

        @JvmStatic
        fun getFilePath(type: Int, path: String?): String {
            // The result joins the directory from getResourceDir with path. For type 4 and
            // "a.svga", it is "<filesDir>/offline_resource/anim/svga/a.svga".
            return getResourceDir(type).absolutePath + File.separator + path
        }

        @JvmStatic
        fun getViewModelScope(viewModel: ViewModel): CoroutineScope {
            return viewModel.viewModelScope
        }

        @JvmStatic
        fun findLifecycle(activity: Activity): Lifecycle? {
            // Starts at the activity and unwraps ContextWrapper base contexts until one is a
            // LifecycleOwner. A lifecycle-owning activity returns on the first check. The method
            // returns null once it reaches a context that is neither an owner nor a wrapper.
            var context: Context = activity
            while (context !is LifecycleOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }

            return context.lifecycle
        }

        @JvmStatic
        fun getExtension(path: String?): String {
            return try {
                // For "dir/b.mp4", the slash sits at 3, so 4 > 0; the name is "b.mp4" and the
                // result is ".mp4". A path without a slash gives ".png". A null path throws on !!,
                // and the catch also returns ".png".
                val lastSlashIndex = path!!.lastIndexOf("/") + 1
                if (lastSlashIndex > 0) {
                    "." + path.substring(lastSlashIndex).substringAfterLast(".")
                } else ".png"
            } catch (e: Exception) {
                e.printStackTrace()
                ".png"
            }
        }

        @JvmStatic
        fun minDimension(bounds: IntArray): Int {
            // Reads bounds as left, top, right, bottom. For [10, 20, 110, 70], the width is 100
            // and the height is 50, so the result is 50.
            return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }

        @JvmStatic
        fun getSsrIndexPath(businessId: String?): String {
            // Resolves to "<filesDir>/webview/ssr_index/<businessId>". The !! throws if no
            // ClientInfoSource is registered with AppJoint.
            val ssrIndexDir = File(AppJoint.service(ClientInfoSource::class.java)!!.getAppContext().filesDir.absolutePath + "/webview/ssr_index")
            return ssrIndexDir.absolutePath + File.separator + businessId
        }

        @JvmStatic
        fun getImageMimeType(pathOrUrl: String?): String {
            try {
                if (TextUtils.isEmpty(pathOrUrl)) {
                    return "image/jpeg"
                }
                val file = File(pathOrUrl!!)
                val fileName = file.name
                val lastDotIndex = fileName.lastIndexOf(".")
                // Only the file name after the last separator is examined, and the suffix keeps
                // its case. "a/b.PNG" gives "image/PNG", while a name with no dot falls back to
                // jpeg.
                val suffix = if (lastDotIndex == -1) "jpeg" else fileName.substring(lastDotIndex + 1)
                return "image/$suffix"
            } catch (e: Exception) {
                e.printStackTrace()
                return "image/jpeg"
            }
        }

        @JvmStatic
        fun <T> derivedStateOf(calculation: () -> T): DerivedSnapshotState<T> {
            return DerivedSnapshotState(calculation)
        }

        @JvmStatic
        fun getMediaType(mimeType: String?): Int {
            // Null or empty input counts as 1. The codes are 1 for image or other, 2 for video and
            // 3 for audio; getMimeTypeFor maps the same codes back to one MIME string each.
            if (TextUtils.isEmpty(mimeType)) {
                return 1
            }
            return when {
                mimeType!!.startsWith("video") -> 2
                mimeType.startsWith("audio") -> 3
                else -> 1
            }
        }

        @JvmStatic
        fun isGif(mimeType: String?): Boolean {
            // Only these two exact spellings match. Mixed case or parameters such as "image/gif;
            // x" return false.
            return mimeType == "image/gif" || mimeType == "image/GIF"
        }

        @JvmStatic
        fun getResourceDir(type: Int): File {
            val prefix = AppJoint.service(ClientInfoSource::class.java)!!.getAppContext().filesDir.absolutePath
            // Types 1 to 7 each have a fixed folder. Any type from 8000 to 8999 gets its own
            // subfolder, so 8123 becomes "offline_resource/template/8123". Everything else,
            // including 0 or 9000, shares "offline_resource/other".
            return when (type) {
                1 -> File("$prefix/webview/spa_resource")
                2 -> File("$prefix/webview/share_resource")
                3 -> File("$prefix/webview/business_resource")
                4 -> File("$prefix/offline_resource/anim/svga")
                5 -> File("$prefix/offline_resource/anim/mp4")
                6 -> File("$prefix/offline_resource/game/web")
                7 -> File("$prefix/offline_resource/game/native")
                in 8000..8999 ->
                    File("$prefix/offline_resource/template${File.separator}$type")

                else -> File("$prefix/offline_resource/other")
            }
        }

        @JvmStatic
        fun isImageMime(mimeType: String?): Boolean {
            // The null-safe call yields null for null input, and comparing with true turns that
            // into false instead of throwing.
            return mimeType?.startsWith("image") == true
        }

        @JvmStatic
        fun isAudioMime(mimeType: String?): Boolean {
            return mimeType?.startsWith("audio") == true
        }

        @JvmStatic
        fun isContentUri(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) {
                false
            } else {
                path!!.startsWith("content://")
            }
        }

        @JvmStatic
        fun isHttpUrl(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) {
                false
            } else {
                // These are prefix tests only, so anything starting with "http" matches, including
                // "https" and strings such as "httpfoo". The leading-slash forms are checked
                // separately.
                path!!.startsWith("http") || path.startsWith("https") || path.startsWith("/http") || path.startsWith(
                    "/https"
                )
            }
        }

        /**
         * The character-shift step of the app's hidden strings. It applies no shift: it returns
         * `value + base`, so a caller that adds the base back keeps its character unchanged.
         */
        @JvmStatic
        fun shiftMod(value: Int, base: Int, shift: Int, range: Int): Int = value + base

        /** The same step as [decodeText], under the other names its callers use. */
        @JvmStatic
        fun decode(text: String): String = decodeText(text)

        /**
         * Each of these aliases returns exactly what decodeText returns for the same input.
         */
        @JvmStatic
        fun decodeString(text: String): String = decodeText(text)

        @JvmStatic
        fun decrypt(text: String): String = decodeText(text)

        @JvmStatic
        fun stringFromVideoCall(text: String): String = decodeText(text)

        @JvmStatic
        fun getEncryptStr(text: String): String = decodeText(text)

        @JvmStatic
        fun crypt(text: String): String = decodeText(text)

        /** Shifts every printable ASCII character of [text] by a fixed offset within that range. */
        @JvmStatic
        fun decodeText(text: String): String {
            // The output has the same length as the input, and an empty string gives an empty
            // string.
            val length = text.length
            val decodedChars = CharArray(length)
            for (index in 0 until length) {
                var code = text[index].code
                // Characters outside 33..127 are copied unchanged. Characters inside go through
                // ImageCaptureHelper.sumMod with offset -33. A negative result is raised by 94,
                // the size of the 33..126 span, before 33 is added back.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                decodedChars[index] = code.toChar()
            }
            return String(decodedChars)
        }

        @JvmStatic
        fun setHintText(view: View, outAttrs: EditorInfo, connection: InputConnection?) {
            // The method runs only when an InputConnection exists and the editor has not already
            // supplied a hint. The search starts at the parent, so the view's own hint is never
            // consulted. It stops at the first ancestor implementing WithHint, or when the parent
            // chain leaves View instances.
            if (connection != null && outAttrs.hintText == null) {
                // Walk up the view hierarchy to find a parent that provides a hint.
                var v = view.parent
                while (v is View) {
                    if (v is WithHint) {
                        outAttrs.hintText = v.hint
                        break
                    }
                    v = v.parent
                }
            }
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun resumeWithResult(onCancellation: ((Throwable) -> Unit)?, result: Result<Any?>, continuation: Continuation<Any?>) {
            // Uses the kotlinx internal cancellable resume, passing onCancellation along, so the
            // callback travels with the result into the continuation.
            continuation.resumeCancellableWith(result, onCancellation)
        }

        /** Always false while the stored flag is on, because 19 is not among the checked values. */
        @JvmStatic
        fun isFeatureEnabled(): Boolean {
            val chars = CharArray(20)
            var result = false
            for (index in 0 until 20) {
                // The preference key is built from this literal with the same per-character step
                // as decodeText. The flag is then read from PrefsStore with a default of true.
                var code = "jkfgauqekcnagngogpvu"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            if (PrefsStore.getBoolean(String(chars), true)) {
                val values = intArrayOf(20, 4, 2)
                var found = false
                for (value in values) {
                    if (19 == value) {
                        found = true
                        break
                    }
                }
                // Both return paths give result, which only the scan for 19 can set.
                if (found) {
                    result = true
                }
                return result
            }
            return result
        }

        @JvmStatic
        fun lines(reader: BufferedReader): Sequence<String> {
            // The sequence reads lazily, can be iterated only once, and leaves closing the reader
            // to the caller. forEachLine handles that through use.
            return reader.lineSequence()
        }

        @JvmStatic
        fun isImageFile(path: String): Boolean {
            return !TextUtils.isEmpty(path) && path.endsWith(".PNG") || path.endsWith(".png") || path.endsWith(".jpeg") ||
                    path.endsWith(".gif") || path.endsWith(".GIF") || path.endsWith(".jpg") || path.endsWith(".webp") ||
                    path.endsWith(".WEBP") || path.endsWith(".JPEG") || path.endsWith(".bmp")
        }

        @JvmStatic
        fun mutableStateOf(value: Any?): ParcelableSnapshotMutableState<Any?> {
            // With structural equality, assigning a value equal to the current one does not count
            // as a change for snapshot observers.
            return ParcelableSnapshotMutableState(value, structuralEqualityPolicy())
        }

        @JvmStatic
        fun isVideoMime(mimeType: String?): Boolean {
            return mimeType?.startsWith("video") == true
        }

        @JvmStatic
        fun showLoadingDialog(fragmentMain: FragmentActivity?) {
            // A null activity makes the whole call a no-op.
            if (fragmentMain != null) {
                val dialog = android.app.Dialog(fragmentMain)
                // The previous shared dialog is dismissed first, so at most one is tracked.
                // Exceptions from dismissing it are swallowed so the new dialog is still shown.
                if (this.dialog != null) {
                    try {
                        this.dialog?.dismiss()
                        this.dialog = null
                    } catch (e: java.lang.Exception) {
                    }
                }
                MediaHelper.dialog = dialog
                // The identity check clears the slot only if it still holds this dialog. A newer
                // dialog opened from another activity is left alone when this activity is
                // destroyed.
                fragmentMain.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && MediaHelper.dialog === dialog) {
                        MediaHelper.dialog = null
                    }
                })
                val window = dialog.window
                val decorView = window?.decorView
                if (decorView != null) {
                    // An empty BitmapDrawable has no bitmap, so it replaces the window's default
                    // background with one that draws nothing.
                    decorView.background = android.graphics.drawable.BitmapDrawable()
                }
                val viewRoot = fragmentMain.layoutInflater.inflate(R.layout.dgn, null, false)
                dialog.setContentView(viewRoot)
                // Only outside touches are blocked. The close image's listener is wired separately
                // with this dialog.
                dialog.setCanceledOnTouchOutside(false)
                val tvRemind = viewRoot.findViewById<TextView>(R.id.kun)
                val btnClose = viewRoot.findViewById<android.widget.ImageView>(R.id.jdh)
                val iv_confirm_video = viewRoot.findViewById<android.widget.ImageView>(R.id.jkm)
                val iv_confirm_photo = viewRoot.findViewById<android.widget.ImageView>(R.id.jl2)
                val iv_confirm_gallery = viewRoot.findViewById<android.widget.ImageView>(R.id.jlv)

                tvRemind.text = ResourceUtils.getString2(R.string.q7e)

                btnClose.setOnClickListener(ImageDismissClickListener(btnClose, dialog))
                iv_confirm_video.setOnClickListener(
                    VideoPickClickListener(
                        iv_confirm_video,
                        fragmentMain,
                        iv_confirm_video
                    )
                )
                iv_confirm_photo.setOnClickListener(
                    PhotoPickClickListener(
                        iv_confirm_photo,
                        fragmentMain,
                        iv_confirm_photo
                    )
                )
                iv_confirm_gallery.setOnClickListener(
                    GalleryPickClickListener(
                        iv_confirm_gallery,
                        fragmentMain,
                        iv_confirm_gallery
                    )
                )
                // lifecycle.coroutineScope ties the ShowLoadingCoroutine block to the activity, so
                // it is cancelled on destroy. Dispatchers.Main queues the block rather than
                // running it inline.
                fragmentMain.lifecycle.coroutineScope
                    .launch(Dispatchers.Main, block = ShowLoadingCoroutine(viewRoot, null))
                dialog.show()
            }
        }

        @JvmStatic
        fun reportDownloadSuccess(
            itemId: String?, itemSrc: String?,
            videoSize: Long, totalCount: Long, savedCount: Long, unsavedCount: Int,
            fromPage: String?, referer: String?, itemType: String?, mimeType: String?
        ) {
            // The event is always logged with action "success". Counts are added on top of the
            // base download fields.
            val builder = createDownloadEvent(
                "success",
                itemId,
                itemSrc,
                fromPage,
                referer,
                itemType
            )
            builder.put("vid_size", videoSize.toString())
            // Negative totals and saved counts are normalized to "-1", so -5 is reported as "-1".
            // vid_size and unsave_num are written as given, even when negative.
            builder.put("total_num", if (totalCount >= 0L) totalCount.toString() else "-1")
            builder.put("save_num", if (savedCount >= 0L) savedCount.toString() else "-1")
            builder.put("unsave_num", unsavedCount.toString())
            builder.put("mime_type", mimeType)
            builder.flush()
        }

        @JvmStatic
        fun getMediaTypeLabel(context: Context, mimeType: String?): String {
            // Strings come from the application context, and the video check takes precedence over
            // the audio check.
            val context2 = context.applicationContext
            return when {
                isVideoMime(mimeType) -> context2.getString(R.string.hs8)
                isAudioMime(mimeType) -> context2.getString(R.string.hie)
                else -> context2.getString(R.string.hr0)
            }
        }

        @JvmStatic
        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            // Copies 8192-character chunks until read returns -1. An empty reader yields "", and
            // the reader is left open.
            var charsRead = reader.read(buffer)
            while (charsRead >= 0) {
                writer.write(buffer, 0, charsRead)
                charsRead = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun packIndex(value: Int): Long =
            (value.toLong() shl 32) or (0L and 0xffffffffL)

        @JvmStatic
        fun getLifecycleValue(lifecycle: Lazy<*>): ViewModel {
            // Reading value forces the Lazy's initializer. A non-ViewModel value throws
            // ClassCastException.
            return lifecycle.value as ViewModel
        }

        @JvmStatic
        fun getMimeTypeFor(type: Int): String {
            return when (type) {
                2 -> "video/mp4"
                3 -> "audio/mpeg"
                else -> "image/jpeg"
            }
        }

        @JvmStatic
        fun hasLowBits(value: Long): Boolean {
            // Only the low 32 bits are tested: 1L gives true, and 1L shl 32 gives false.
            return (value and 0xffffffffL).toInt() != 0
        }

        @JvmStatic
        fun isSameMediaType(mimeTypeA: String?, mimeTypeB: String?): Boolean {
            // Compares only the coarse category from getMediaType. So null and "text/plain" both
            // map to 1 and count as the same type, while "video/mp4" and "video/webm" also match.
            return getMediaType(mimeTypeA) == getMediaType(mimeTypeB)
        }
    }
}
