/*
 * Fills one item_fans_rank row per UserInfo4. BaseQuickAdapter inflates the layout and calls
 * convert for each row it shows, and convert sets every view from the item alone, so a recycled
 * row keeps nothing from the user it showed before.
 */
package app.adapter2

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.live.model.UserInfo4
import app.telemetry3.UiUtils
import app.ui4.LevelIcons
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import com.meldedor.videocall.live.view.FansRankHeaderView

/**
 * Rows of the fans ranking below its top three (FansRankFragment; the header shows the top three):
 * rank, avatar with frame, nickname, age badge, level icon and coins, bound as FansRankHeaderView
 * binds its entries.
 */
class FansRankAdapter(val context: Context?) : BaseQuickAdapter<UserInfo4, BaseViewHolder>(R.layout.item_fans_rank) {

    override fun convert(helper: BaseViewHolder, item: UserInfo4) {
        // The rank comes from the item, not from the row's position.
        helper.getView<TextView>(R.id.rankText).text = item.rank.toString()
        FansRankHeaderView.loadAvatar(helper.getView<AvatarImageView>(R.id.avatarView), item.avatarUrl, item.avatarFrame)
        helper.getView<TextView>(R.id.nameText).text = item.nickname
        val badge = helper.getView<TextView>(R.id.badgeText)
        // Both branches set the background and the left icon, so a row recycled from the other
        // gender is fully redrawn.
        val icon = if (item.isFemale) {
            badge.setBackgroundResource(R.drawable.eay)
            ResourcesCompat.getDrawable(badge.resources, R.mipmap.nxc, null)
        } else {
            badge.setBackgroundResource(R.drawable.ej2)
            ResourcesCompat.getDrawable(badge.resources, R.mipmap.nxd, null)
        }
        badge.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        badge.text = item.age.toString()
        // Users are shown by cash level; everyone else is shown by specie level, with the last
        // flag true.
        LevelIcons.loadLevelIcon(
            if (item.isUser) item.cashLevel else item.specieLevel,
            helper.getView<ImageView>(R.id.levelIcon),
            !item.isUser
        )
        helper.getView<TextView>(R.id.coinsText).text = UiUtils.formatCountKLarge(item.displayCoins)
    }
}
