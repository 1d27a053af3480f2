/*
 * Lays out day cells for a reward schedule, one per ScheduleGetList in items, which callers fill
 * directly because this class only reads it. Each bind sizes the cell to a fixed share of the
 * screen width and picks an icon and look from the entry's status. It then writes a prize summary
 * from the entry's itemList and labels the cell with its one-based day number. Text is produced
 * either through StringTable or through the private shiftDecode.
 */
package app.chat.list

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import app.ui.binding.ChatBubbleBinding
import cipher.CipherMath
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.VipCardActivity
import com.meldedor.videocall.lib_commons.model.ScheduleGetList
import app.ui4.ScreenMetrics
import app.crypto.StringTable
import app.math.MathUtils
import app.dialog.callback.ViewUtils
import java.util.ArrayList

class ScheduleCardAdapter constructor(vipCardActivity: VipCardActivity) :
    BindingAdapter<ViewDataBinding>(vipCardActivity) {
    /**
     * The cell side length is a fraction of the screen width, kept as a float and rounded where it
     * is used. On a 1080 px wide screen it is about 204.0, so each cell is 204 by 204.
     */
    val cardSize = ScreenMetrics.screenWidth * 0.18888889f
    val items = ArrayList<ScheduleGetList>()

    override val layoutId: Int get() = R.layout.nbf

    override fun onBindingCreated(binding: ViewDataBinding) {}

    override fun onBindItem(holder: BindingAdapter.BindingViewHolder<ViewDataBinding>, position: Int) {
        (holder.binding as ChatBubbleBinding?)?.apply {
            if (items.size > position) {
                val item = items[position]
                // The square size is reapplied on every bind by writing back the same LayoutParams
                // object with its width and height changed.
                dividerView.layoutParams = (dividerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = MathUtils.roundToInt(cardSize)
                    height = MathUtils.roundToInt(cardSize)
                }

                // An entry with more than one reward shows the o_l icon, and an entry with zero or
                // one reward shows o_k.
                val itemIcon = if (item.itemList.size > 1) R.mipmap.o_l else R.mipmap.o_k
                titleImage.setImageResource(itemIcon)

                // A status outside 0..3 leaves titleImage alpha and detailText as they were.
                when (item.status) {
                    0 -> {
                        titleImage.alpha = 1.0f
                        ViewUtils.setVisible(detailText, false)
                    }

                    1 -> {
                        titleImage.alpha = 1.0f
                        detailText.text = ""
                        ViewUtils.setVisible(detailText, true)
                        detailText.setBackgroundResource(R.mipmap.o_j)
                    }

                    2 -> {
                        titleImage.alpha = 0.3f
                        detailText.text = shiftDecode("Okuu")
                        ViewUtils.setVisible(detailText, true)
                        detailText.setBackgroundResource(R.drawable.eru)
                    }

                    3 -> {
                        titleImage.alpha = 0.3f
                        ViewUtils.setVisible(detailText, false)
                    }
                }

                val prizeText = StringBuilder()
                var hasFreeCard = false
                var coinAmount = 0
                var freeCardAmount = 0
                // Only free_card and coin entries count, and when a type repeats, its last amount
                // wins. For example, coin 50 with free_card 1 gives two lines, the coin line
                // ending in 50 and the free-card line ending in 1. Coin 50 alone gives one line
                // ending in 50, and with no coin entry the amount shown is 0.
                item.itemList.forEach {
                    if (it.itemType == "free_card") {
                        hasFreeCard = true
                        freeCardAmount = it.itemAmount
                    } else if (it.itemType == "coin"){
                        coinAmount = it.itemAmount
                    }
                }
                if (hasFreeCard) {
                    prizeText.append(StringTable.decodeText("Igou z ")).append(coinAmount)
                    prizeText.append(StringTable.decodeText("\nHtgg Ectf z ")).append(freeCardAmount)
                } else {
                    prizeText.append(shiftDecode("Igou\n z ")).append(coinAmount)
                }
                titleText.text = prizeText.toString()
            }

            // The day label is set even when position is past the end of items, because it lies
            // outside the size check. The suffix depends on the position: 0, 20 and 30 share one,
            // 1 and 21 share another, 2 and 22 share a third, and every other position uses the
            // default. For position 21 the label is 22 with the same suffix as position 1.
            val day = StringBuilder().append(position + 1).append(
                when (position) {
                    0 -> shiftDecode("uv")
                    1 -> shiftDecode("pf")
                    2 -> shiftDecode("tf")
                    20 -> shiftDecode("uv")
                    21 -> shiftDecode("pf")
                    22 -> shiftDecode("tf")
                    30 -> shiftDecode("uv")
                    else -> shiftDecode("vj")
                }
            )
            subtitleText.text = day.toString()
        }
    }

    override fun getItemCount(): Int = items.size

    // Shifts every character in the 33..127 range within a 94-symbol cycle
    private fun shiftDecode(text: String): String {
        // The output keeps the input length, and characters outside 33..127 are copied unchanged.
        val chars = CharArray(text.length)
        for (i in text.indices) {
            var code = text[i].code
            if (code <= 127 && code >= 33) {
                // The code is first moved to a zero-based offset and passed to CipherMath.addMod
                // with 2 and 94. A negative result is raised by 94, and then 33 is added back.
                var shifted = CipherMath.addMod(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[i] = code.toChar()
        }
        return String(chars)
    }
}
