/*
 * Loads one image URL twice through Glide, as a small and a large bitmap, and puts both into two
 * image views of a RemoteViews on the main thread. load fetches the small bitmap first, with a
 * crop chosen by the NotifyIcon kind, then the large rounded one, and hands them to the nested
 * update class only once both have arrived. Any exception is logged under a tag built by decodeTag
 * and leaves the views untouched.
 */
package app.call5

import android.graphics.Bitmap
import android.widget.RemoteViews
import app.codec.CharShift
import app.call5.NotifyIcon
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationAvatarTask(
    private val remoteViews: RemoteViews,
    private val imageSource: NotifyIcon,
    private val url: String
) {
    /**
     * Each Glide request blocks the current thread for up to 1000 ms. If the small request times
     * out, it throws, so neither the large request nor the view update runs.
     */
    suspend fun load() {
        try {
            val requestOptions =
                Glide.with(DatingApplication.instance!!).asBitmap().priority(Priority.NORMAL)
                    .override(ViewUtils.dpToPx(80f).toInt(), ViewUtils.dpToPx(80f).toInt())

            val smallBitmap = requestOptions
                .apply(
                    RequestOptions().transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        when (imageSource) {
                            NotifyIcon.DefaultNotifyIcon -> com.bumptech.glide.load.resource.bitmap.CircleCrop()
                            is NotifyIcon.ResourceNotifyIcon -> com.bumptech.glide.load.resource.bitmap.RoundedCorners(imageSource.resId)
                        }
                    )
                )
                .load(url).submit()
                .get(1000, TimeUnit.MILLISECONDS)

            val largeBitmap = Glide.with(DatingApplication.instance!!).asBitmap().priority(Priority.NORMAL)
                .override(ViewUtils.dpToPx(98f).toInt(), ViewUtils.dpToPx(98f).toInt())
                .apply(RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPx(12f).toInt())))
                .load(url).submit()
                .get(1000, TimeUnit.MILLISECONDS)

            // Only the RemoteViews changes run on the main dispatcher, because both bitmaps are
            // already loaded by this point.
            withContext(Dispatchers.Main) {
                NotificationAvatarUpdate(remoteViews, smallBitmap, largeBitmap).update()
            }
        } catch (e: Exception) {
            AppLog.logInfo(decodeTag("pqvkhkecvkqpCxcvct"), e.toString())
        }
    }


    private class NotificationAvatarUpdate(
        private val remoteViews: RemoteViews,
        private val smallBitmap: Bitmap,
        private val largeBitmap: Bitmap
    ) {
        /**
         * A RemoteViews change shows only after the RemoteViews is posted again to its
         * notification or widget.
         */
        fun update() {
            remoteViews.setImageViewBitmap(R.id.jkl, smallBitmap)
            remoteViews.setImageViewBitmap(R.id.jkr, largeBitmap)
        }
    }
}

// Rotates each character in the printable ASCII range 33..127 back into place.
private fun decodeTag(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            // Subtracting 33 first puts the code in 0..94 before the shift. A negative remainder
            // is wrapped by adding 94, so -2 becomes 92 and ends as code 125.
            var shifted = CharShift.shiftedRemainder(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        // Characters outside 33..127 are copied through unchanged.
        chars[index] = code.toChar()
    }
    return String(chars)
}
