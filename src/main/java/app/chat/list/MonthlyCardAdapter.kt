/*
 * Shows one cell per entry of the todayAwardList of the MonthlyCardList given at construction.
 * Each cell's title and icon depend on the entry's itemType. Its divider background depends on the
 * list-wide cardType, so every cell of one adapter shares the same divider. getItemCount reads the
 * same list, which keeps bound positions within range.
 */
package app.chat.list

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import app.ui.binding.ChatBubbleBindingBase
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.MonthlyCardList
import app.crypto.StringTable
import app.upload.ImageLoader

class MonthlyCardAdapter constructor(activity: AppCompatActivity, cardList: MonthlyCardList) :
    BindingAdapter<ViewDataBinding>(activity) {
    val context: Context = activity
    val cardList = cardList

    override val layoutId: Int get() = R.layout.nba

    override fun onBindingCreated(binding: ViewDataBinding) {}

    override fun onBindItem(holder: BindingAdapter.BindingViewHolder<ViewDataBinding>, position: Int) {

        (holder.binding as ChatBubbleBindingBase?)?.apply {
            val item = cardList.todayAwardList
            if (item.size > position) {
                val totalGet = cardList.todayAwardList[position]
                // The first two known types use fixed icons and show a label followed by the
                // amount, so an amount of 5 gives the label and then 5. The third type loads its
                // icon from itemDisplayURL and appends a suffix after the amount. Unknown types
                // clear the title but still load the icon from the URL.
                when (totalGet.itemType) {
                    StringTable.decodeText("htggaectf") -> {
                        titleText.text = StringTable.decodeText("Htgg ectf\n z") + totalGet.itemAmount

                        iconImage.setImageResource(R.mipmap.o_g)
                    }

                    StringTable.decodeText("eqkp") -> {
                        titleText.text = StringTable.decodeText("Igou\n z") + totalGet.itemAmount
                        iconImage.setImageResource(R.mipmap.o_k)
                    }

                    StringTable.decodeText("fgeqtcvkqp") -> {
                        titleText.text = StringTable.decodeText("XKR qwvhkv\n z") + totalGet.itemAmount + StringTable.decodeText("fc{")
                        ImageLoader.loadImage(context, iconImage, totalGet.itemDisplayURL)
                    }

                    else -> {
                        titleText.text = ""
                        ImageLoader.loadImage(context, iconImage, totalGet.itemDisplayURL)
                    }
                }

                // Any cardType other than the two named values falls back to the niy background.
                if (cardList.cardType == "super_monthly_card") {
                    dividerView.setBackgroundResource(R.mipmap.nr0)
                } else if (cardList.cardType == "luxury_monthly_card") {
                    dividerView.setBackgroundResource(R.mipmap.nr2)
                } else {
                    dividerView.setBackgroundResource(R.mipmap.niy)
                }

            }
        }
    }

    override fun getItemCount(): Int = cardList.todayAwardList.size

}
