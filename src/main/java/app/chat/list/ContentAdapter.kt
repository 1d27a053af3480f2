/*
 * Binds content items to grid cells, each showing its first attachment's image with lock,
 * selection and review-state overlays, plus an optional footer cell. convert handles both kinds of
 * cell: a footer resets the recycled views to a placeholder and hides the overlays, while a normal
 * item loads its image with Glide and sets the overlays from its fields. addFooter checks
 * hasFooter and inserts a footer at index 0 only when item 0 is not already one.
 */
package app.chat.list

import android.view.View
import android.widget.ImageView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ContentData
import app.ui4.DensityUtil as DensityUtils
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.upload.ViewStyles

class ContentAdapter : BaseQuickAdapter<ContentData, BaseViewHolder>(R.layout.n1n, null) {

    /** Index of the footer cell; addFooter always puts it at 0. */
    var footerPosition: Int = 0


    override fun convert(holder: BaseViewHolder?, item: ContentData?) {
        if (item == null || holder == null) {
            return
        }

        val avatar = holder.getView<ImageView>(R.id.jh1)
        val bg = holder.getView<ImageView>(R.id.jac)
        val lock = holder.getView<ImageView>(R.id.ivLock)
        val reviewStatus = holder.getView<ImageView>(R.id.jaw)
        val blurBg = holder.getView<View>(R.id.jg3)

        if (item.isFooter) {
            bg.visibility = View.GONE
            lock.visibility = View.GONE
            val gradientDrawable = ViewStyles.getDrawable(R.drawable.f30)
            if (gradientDrawable != null) {
                avatar.background = gradientDrawable
            }
            // Cancels any load still pending on this recycled view, so an earlier item's image
            // cannot arrive later and replace the placeholder.
            com.bumptech.glide.Glide.with(avatar.context).clear(avatar)
            avatar.setImageResource(R.mipmap.nsj)

            // INVISIBLE rather than GONE keeps the overlays' space in the layout.
            reviewStatus.visibility = View.INVISIBLE
            blurBg.visibility = View.INVISIBLE
            return
        }

        // Only the first attachment is shown; a null or empty attachment list skips every binding
        // below, including lock, selection and review state.
        val imgData = (item.attachment?.firstOrNull())
        imgData?.let {
            val context = holder.itemView.context
            bg.visibility = View.VISIBLE
            avatar.background = null

            // The 8 dp radius is converted to pixels for the current density, and the same options
            // go to the thumbnail so the placeholder has the same crop and corners.
            val requestOptions = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dp2px(context, 8F))
                )

            val glide = com.bumptech.glide.Glide.with(context)
            val requestManager = glide.load(it.imgUrl)
                .thumbnail(com.bumptech.glide.Glide.with(context).load(R.mipmap.nln).apply(requestOptions)
                )
                .apply(requestOptions)
            requestManager.into(avatar)

            // Only the value 1 shows the lock; any other value hides it.
            if (item.visibility == 1) {
                lock.visibility = View.VISIBLE
            } else {
                lock.visibility = View.GONE
            }

            if (item.isSelect) {
                bg.setImageResource(R.mipmap.nsi)
            } else {
                bg.setImageResource(R.mipmap.nsr)
            }

            // A new listener is set on every bind, replacing the one left on the recycled view by
            // its previous item.
            bg.setOnClickListener(ClickHandler(item, 0, this, holder))

            // "1" hides both overlays; "-1" shows one icon with the blur, and any other value,
            // null included, shows the other icon with the blur.
            when (item.reviewStatus) {
                "1" -> {
                    reviewStatus.visibility = View.INVISIBLE
                    blurBg.visibility = View.INVISIBLE
                }

                "-1" -> {
                    reviewStatus.setImageResource(R.mipmap.nvw)
                    reviewStatus.visibility = View.VISIBLE
                    blurBg.visibility = View.VISIBLE
                }

                else -> {
                    reviewStatus.setImageResource(R.mipmap.nvx)
                    reviewStatus.visibility = View.VISIBLE
                    blurBg.visibility = View.VISIBLE
                }
            }
        }
    }

    fun addFooter() {
        if (!hasFooter()) {
            var dataBean = ContentData()
            dataBean.isFooter = true
            // Inserting at 0 shifts every existing item down by one position.
            addData(0, dataBean)
        }
    }

    fun hasFooter():Boolean {
        // On an empty list getItem returns null, so hasFooter returns false.
        val item = getItem(0)
        return item != null && item.isFooter
    }
}
