/*
 * Binds each monthly card of a VipCardModel into a banner page. onCreateHolder inflates the page
 * and caches its title and icon views in BannerHolder. onBindView picks a colour and icon from the
 * card type, and writes a formatted expiry into the title only for purchased cards. getCardAt
 * reads from the same model list, so that list must be non-null when it is called.
 */
package app.chat.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.upload.ViewStyles
import app.util6.CommonUtils
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.MonthlyCardList
import com.meldedor.videocall.lib_commons.model.VipCardModel
import com.youth.banner.adapter.BannerAdapter

class BannerAdapter2(val context: Context, var model: VipCardModel) :
    BannerAdapter<MonthlyCardList, BannerAdapter2.BannerHolder>(model.monthlyCardList) {

    override fun onBindView(
        holder: BannerHolder?,
        list: MonthlyCardList,
        position: Int,
        size: Int
    ) {
        // A null holder leaves nothing to bind, so the method returns before touching any view.
        holder ?: return
        val isSuper = list.cardType == "super_monthly_card"
        val itemTitle = holder.titleView
        val itemIcon = holder.iconView
        // There are three branches. Super and luxury monthly cards each get their own colour and
        // icon, and every other type, weekly cards included, falls to the last branch.
        if (isSuper) {
            val titleColor = context.getColor(R.color.cpt)
            itemTitle.setTextColor(titleColor)
            val iconRes = R.mipmap.o31
            itemIcon.setImageResource(iconRes)
        } else if (list.cardType == "luxury_monthly_card") {
            val titleColor = context.getColor(R.color.cpf)
            itemTitle.setTextColor(titleColor)
            val iconRes = R.mipmap.o30
            itemIcon.setImageResource(iconRes)
        } else {
            val titleColor = context.getColor(R.color.cor)
            itemTitle.setTextColor(titleColor)
            val iconRes = R.mipmap.o_p
            itemIcon.setImageResource(iconRes)
        }
        if (list.isPurchased) {
            val expire = CommonUtils.formatTimestamp(list.expireAt)
            itemTitle.text = ViewStyles.getStringFormatted(
                if (list.cardType == "super_weekly_card") {
                    R.string.hy3
                } else {
                    R.string.hq8
                },
                expire
            )
            return
        }
        // Unpurchased cards get an empty title, so a recycled page does not keep the expiry text
        // of a card bound before it.
        val c = CharArray(0)
        itemTitle.text = String(c)
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        i: Int
    ): BannerHolder {
        val iView = InflaterProvider.inflaterFor(context)
        return BannerHolder(iView.inflate(R.layout.nb7, parent, false))
    }

    fun getCardAt(pos: Int): MonthlyCardList? {
        // The `!!` throws if the model list is null. A pos at or past the size yields null; for
        // example, with size 3 and pos 3 the result is null.
        return if (model.monthlyCardList!!.size > pos) {
            val activeCards = model.monthlyCardList
            activeCards!![pos]
        } else {
            null
        }
    }

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.kmo)
        val iconView: ImageView = view.findViewById(R.id.jcv)
    }
}
