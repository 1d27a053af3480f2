package app.chat.list

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meldedor.videocall.lib_commons.model.ContentData

/**
 * The public content list of a user profile. The owner fills [items] in place and then calls
 * notifyDataSetChanged; each cell shows the cover of the item's first attachment.
 */
class ContentListAdapter(val context: Context) : RecyclerView.Adapter<ContentListAdapter.ContentHolder>() {

    @JvmField
    val items: MutableList<ContentData> = ArrayList()

    /** Set by the profile screen from the user's canExperienceCall flag. */
    var allowSelection: Boolean = false

    /** Set by the profile screen when the viewer is an anchor with a relation to the user. */
    var showHeader: Boolean = false

    class ContentHolder(val coverView: ImageView) : RecyclerView.ViewHolder(coverView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        val cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        cover.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ContentHolder(cover)
    }

    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        // Only the first attachment's cover is shown, as in the other content grids.
        val attach = items[position].attachment?.firstOrNull()
        Glide.with(context).load(attach?.imgUrl).into(holder.coverView)
    }
}
