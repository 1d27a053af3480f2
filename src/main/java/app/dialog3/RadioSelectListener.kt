package app.dialog3

import android.widget.RadioGroup
import app.live.cmd.GiftCmd
import com.meldedor.videocall.R
import kotlin.jvm.internal.Ref

/**
 * The gift-count buttons of GameWinShareDialog: checking the first, second or third button puts
 * that gear's count into [number], which ChoiceClickListener sends. With fewer than three gears
 * the buttons carry no count and [number] is left as it is.
 */
class RadioSelectListener(
    private val number: Ref.IntRef,
    private val data: GiftCmd,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val gears = data.giftCntGear ?: return
        if (gears.size < 3) return
        val index = when (checkedId) {
            R.id.k0w -> 0
            R.id.k0x -> 1
            R.id.k0q -> 2
            else -> return
        }
        number.element = gears[index].cnt
    }
}
