package app.chat.holder

import android.view.View
import app.moment.preview.MediaPreviewActivity
import com.meldedor.videocall.lib_commons.model.PreviewMediaData

/**
 * A tap on a content cover of the profile card: opens the media preview of the card's contents at
 * the tapped one (the cover's tag holds its bound position).
 */
class ContentPhotoClickListener(
    private val cover: View,
    private val adapter: ProfileCardViewHolder.ContentAttachAdapter,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = cover.tag as? Int ?: return
        val list = ArrayList<PreviewMediaData>()
        adapter.items.forEach { list.add(it.toPreviewMediaData()) }
        MediaPreviewActivity.start(view.context, position, list)
    }
}
