package app.moment.adapter

import android.widget.ImageView
import app.upload.ImageLoader
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.ImageProto
import yJ.BaseAdapter
import yJ.ItemHolder

/**
 * The image grid of a square item with several images (SquareItemView): one row per ImageProto,
 * showing its url. Clicks go through the itemClickListener the item view sets.
 */
class MomentImageAdapter2 : BaseAdapter(R.layout.moment_image_item, null) {

    override fun convert(holder: ItemHolder, item: Any?) {
        val image = item as? ImageProto ?: return
        val view = holder.getView(R.id.momentImage) as ImageView
        ImageLoader.load(view.context, view, image.url)
    }
}
