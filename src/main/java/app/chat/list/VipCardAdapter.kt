/*
 * Binds TotalGet reward items into header cards on the VIP card screen. Each card shows an icon, a
 * description and an amount label, and is dimmed when the item is not valid. onBindingCreated
 * wires the item click to DecorationPreviewAction and scales the divider to the screen width
 * captured when the adapter was built.
 */
package app.chat.list

import unnamed.ImageCaptureHelper
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import app.ui.binding.HeaderItemBinding2
import app.ui4.ScreenMetrics
import app.ui4.setSafeClickListener
import app.upload.ImageLoader
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.VipCardActivity
import com.meldedor.videocall.lib_commons.model.TotalGet

class VipCardAdapter(activity: VipCardActivity) :
    BindingAdapter<ViewDataBinding>(activity) {

    @JvmField
    val baseSize = ScreenMetrics.screenWidth
    @JvmField
    val items = ArrayList<TotalGet>()
    @JvmField
    val context: Context = activity

    override fun onBindItem(holder: BindingAdapter.BindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding as HeaderItemBinding2? ?: return
        // The guard skips binding when position is past the list, leaving that view unchanged.
        if (items.size > position) {
            val pos = position
            binding.rootLayout.tag = pos
            val item = items[position]
            // Free cards use a bundled image, and every other type loads its display URL.
            if (item.itemType == "free_card") {
                binding.avatarImage.setImageResource(R.mipmap.o_g)
            } else {
                val iv = binding.avatarImage
                val url = item.itemDisplayURL
                ImageLoader.load(context, iv, url, null, null, 24)
            }
            binding.titleView.text = item.itemDescribe
            val amount = item.itemAmount
            // An amount of 0 hides the amount label entirely.
            val isAmountVisible = amount != 0
            binding.subtitleView.let {
                app.telemetry3.UiUtils.setVisibleOrGone(it, isAmountVisible)
            }
            // Decoration items show the amount followed by a fixed three-character suffix. Free
            // cards show "x" and the amount, so 3 becomes "x3". Every other type shows an empty
            // string.
            val amountText = if (item.itemType == "decoration") {
                val builder = StringBuilder().append(item.itemAmount)
                val suffixChars = CharArray(3)
                for (i in 0 until 3) {
                    // Rotate printable ASCII characters back into place
                    val shift = "fc{"[i].code.let { if (it in 33..127) ImageCaptureHelper.sumModulo(it, -33, -2, 94).let { m -> if (m < 0) m + 94 else m } + 33 else it }
                    suffixChars[i] = shift.toChar()
                }
                builder.append(suffixChars).toString()
            } else if (item.itemType == "free_card") {
                val obj = StringBuilder().append("x").append(item.itemAmount)
                obj.toString()
            } else {
                ""
            }
            binding.subtitleView.text = amountText
            // Invalid items are drawn at 30% opacity and valid ones at full opacity. Alpha is set
            // on every bind, so recycled cards do not keep a stale value.
            val alpha = if (item.itemValid) 1.0f else 0.3f
            binding.rootLayout.alpha = alpha
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        val head = binding as HeaderItemBinding2? ?: return
        val rootListener = DecorationPreviewAction(head, this)
        head.rootLayout.setSafeClickListener(rootListener)
        val divider = head.divider
        val layoutParams =
            (divider.layoutParams as ConstraintLayout.LayoutParams)
        // Sizes are fractions of a 360-unit width. For example, with baseSize 1080 this gives a
        // width of 285, a height of 144 and a bottom margin of 18.
        layoutParams.width = Math.round(((95 / 360f) * baseSize))
        layoutParams.height = Math.round(((48 / 360f) * baseSize))
        layoutParams.bottomMargin = Math.round(((6 / 360f) * baseSize))
        // Reassigning layoutParams applies the changed values to the view.
        divider.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override val layoutId: Int
        get() = R.layout.nbg
}
