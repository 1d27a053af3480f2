/*
 * Shows the picked media of MomentPublishActivity as thumbnail cells, optionally followed by one
 * add-button cell at position mediaItems.size. getItemCount decides whether that extra cell
 * exists, and getItemViewType marks it. Image cells load the picture with Glide and send the
 * delete tap with its position to onImageClickListener. Each image cell also shows progress,
 * failure or done state from its uploadState. mediaItems is public and mutable; addItemAt is the
 * only method here that changes it.
 */
package app.moment.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.callback.hide
import app.dialog.callback.show
import app.helpers.AppHelper
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.ui4.setSafeClickListener
import com.bumptech.glide.Glide
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.GlideHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.CustomProgressView
import com.meldedor.videocall.square.activity.MomentPublishActivity
import java.io.File
import unnamed.CharShift

class MomentImageAdapter(activity: MomentPublishActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the bind-time position of the cell whose delete icon was tapped.
     */
    var onImageClickListener: ((Int) -> Unit)? = null
    /**
     * Invoked from the add-button cell's click handler.
     */
    var onItemRemovedListener: (() -> Unit)? = null

    /**
     * Used for inflation, for Glide and for the ActivityStateHelper check.
     */
    val context: Context = activity

    val mediaItems = mutableListOf<MediaItem2>()

    /**
     * Replaces the entry at an existing index and notifies that row with the item as payload. An
     * index outside mediaItems.indices is ignored, so with three items index 3 does nothing.
     */
    fun addItemAt(index: Int, item: MediaItem2) {
        if (index !in mediaItems.indices) return

        mediaItems[index] = item
        notifyItemChanged(index, item)
    }

    /**
     * With two items, positions 0 and 1 are images and position 2 is the add button. When
     * getItemCount leaves that cell out, position size is never requested.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == mediaItems.size) TYPE_ADD_BUTTON else TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD_BUTTON) {
            val view = InflaterProvider.from(context).inflate(R.layout.n38, parent, false)
            AddButtonViewHolder(view)
        } else {
            val view = InflaterProvider.from(context).inflate(R.layout.n39, parent, false)
            ImageViewHolder(view)
        }
    }

    /**
     * An empty list gives 1, the add cell alone. Otherwise the count is size + 1 when the list
     * does not hold exactly MAX_IMAGE_SIZE items and the first item's aN() lacks the decoded text,
     * else size. So 9 items give 9, and 4 items give 5 unless that text is found.
     */
    override fun getItemCount(): Int {
        if (mediaItems.size == 0) {
            return 1
        }
        if (mediaItems.size != MAX_IMAGE_SIZE) {
            val path = mediaItems[0].localMedia.aN()
            // Decodes the stored character-shifted string
            val encoded = "xkfgq"
            val chars = CharArray(5)
            for (index in 0 until 5) {
                var code = encoded[index].code
                // Codes outside 33..127 are copied unchanged; the others are shifted within a
                // 94-wide range, wrapped back to non-negative, then offset by 33 again.
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // The match is case-sensitive, and a match removes the add cell.
            if (!path.contains(String(chars), false)) {
                return mediaItems.size + 1
            }
        }
        return mediaItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         if (getItemViewType(position) == TYPE_ADD_BUTTON) {
            // The listener is set again on each bind of the add cell.
            holder.itemView.setOnClickListener {
                onItemRemovedListener?.invoke()
            }
        } else {
            val imageHolder = holder as ImageViewHolder
            val imageView = imageHolder.imageView

            val localMedia = mediaItems[position].localMedia
            // From Android Q on, the first non-null of i(), aI() and az() is used; below Q only
            // az(). The result is loaded as a File.
            val imagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                localMedia.i() ?: localMedia.aI() ?: localMedia.az()
            } else {
                localMedia.az()
            }

            // Loads the picture with a placeholder and rounded corners unless the context is no longer usable
            if (!ActivityStateHelper.isInvalid(context)) {
                // Center-crop runs first, then corners are rounded by 8 dp converted to pixels.
                val options = com.bumptech.glide.request.RequestOptions()
                    .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(UiUtils.dpToPx(8f).toInt()))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                val requestBuilder = Glide.with(context).asDrawable().load(File(imagePath))
                GlideHelper.applyPlaceholder(requestBuilder, R.mipmap.nln).apply(options).into(imageView)
            }

            imageHolder.deleteIcon.setSafeClickListener {
                // The position is captured at bind time and is not read again at tap time.
                onImageClickListener?.invoke(position)
            }

            val statusIcon = imageHolder.statusIcon
            // Hidden first so a recycled cell doesn't keep a failure icon from an earlier item;
            // only FAILED shows it again.
            statusIcon.hide()
            // FAILED leaves the progress view untouched, and DONE hides it. A TypedItem shows
            // progress at state.type as a float, so type 40 gives 40f, and hides delete. Any other
            // marker changes nothing else.
            when (val state = mediaItems[position].uploadState) {
                MultiItemMarker.FAILED -> {
                    statusIcon.show()
                    imageHolder.deleteIcon.show()
                }
                MultiItemMarker.DONE -> {
                    imageHolder.progressView.hide()
                    imageHolder.deleteIcon.show()
                }
                is TypedItem -> {
                    imageHolder.progressView.show()
                    imageHolder.progressView.setProgress(state.type.toFloat())
                    imageHolder.deleteIcon.hide()
                }
                else -> {}
            }
        }
    }

    /**
     * The four child views are looked up once per holder instead of on every bind.
     */
    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.jh0)
        val deleteIcon: ImageView = view.findViewById(R.id.j75)
        val statusIcon: ImageView= view.findViewById(R.id.jjo)
        val progressView : CustomProgressView = view.findViewById(R.id.jzz)
    }

    inner class AddButtonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_ADD_BUTTON = 1
        /**
         * getItemCount leaves out the add cell when exactly this many items are present.
         */
        private const val MAX_IMAGE_SIZE = 9
    }
}
