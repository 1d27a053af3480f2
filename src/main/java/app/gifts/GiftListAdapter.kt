package app.gifts

import android.widget.ImageView
import app.image.loader.ImageLoader
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.gift.LuckyRankItem
import yJ.BaseAdapter
import yJ.ItemHolder

/**
 * Rows of the lucky gift rank (getLuckyRank): rank, avatar, name and coins of each LuckyRankItem.
 * A tap on a row whose user is live hands that live id to [listener].
 */
class GiftListAdapter : BaseAdapter(R.layout.item_lucky_rank, null) {

    var listener: ((String) -> Unit)? = null

    override fun convert(holder: ItemHolder?, item: Any?) {
        val rankItem = item as LuckyRankItem?
        if (rankItem == null || holder == null) return
        val user = rankItem.userInfo
        holder.setText(R.id.luckyRankIndex, rankItem.rank.toString())
        holder.setText(R.id.luckyRankName, user?.getNickName())
        holder.setText(R.id.luckyRankCoins, rankItem.coin.toString())
        ImageLoader.loadWithPlaceholder(context, holder.getView(R.id.luckyRankAvatar) as ImageView, user?.getAvatarUrl())
        val liveId = user?.liveId
        holder.itemView.setOnClickListener {
            if (!liveId.isNullOrEmpty()) {
                listener?.invoke(liveId)
            }
        }
    }
}
