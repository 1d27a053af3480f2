/*
 * A thin overlay dialog, 85dp tall, pinned to the bottom of the screen. A tap on its title or on
 * its image opens the pay dialog and then closes this overlay. The text, room flag and position it
 * forwards come from its arguments.
 */
package app.dialog5

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding2.RoomOverlayBindingBase
import app.live.model.IntState
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener

class MessageGuideFragment : BaseDialogFragment() {

    private lateinit var binding: RoomOverlayBindingBase
    /**
     * Each argument is read lazily. A missing bundle gives "", -1 or false.
     */
    private val textContent by lazy { arguments?.getString("mg{ankxgakf".shiftChars(-2)) ?: "" }
    private val message by lazy { arguments?.getString("cpejqtawkf".shiftChars(-2)) ?: "" }
    private val messagePos by lazy { arguments?.getInt("tqqoav{rg".shiftChars(-2), -1) ?: -1 }
    private val isRoom by lazy { arguments?.getBoolean("kuaugokaqrgpawugt".shiftChars(-2)) ?: false }

    companion object {
        @JvmStatic
        fun openAndDismiss(fragment:MessageGuideFragment)
        {
            // textContent is passed as the user id, IntState.MessageGuide.key() as the message,
            // and messagePos as the position. A blank textContent makes showPayDialog log a
            // warning and show nothing, but this overlay is still dismissed.
            LiveRoomPayFragment.Launcher.showPayDialog(
                fragment.activity,
                fragment.textContent,
                IntState.MessageGuide.key(),
                fragment.isRoom,
                fragment.messagePos
            )
            fragment.dismiss()
        }
    }


    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        // The height of 85dp is converted to pixels, and the result is truncated toward zero.
        return UiUtils.dpToPxFloat(85).toInt()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDimAmount(): Float = 0f

    override fun getBinding(): ViewDataBinding? {
        binding = RoomOverlayBindingBase.inflate(layoutInflater)
        binding.setStatus(this)
        return binding
    }

    override fun setupViews() {

    }

    override fun onContentReady() {

    }

    override fun setupListeners() {
        // Both tap targets lead to the same action.
        binding.titleView.setSafeClickListener {
            openAndDismiss(this)
        }
        binding.overlayImage.setSafeClickListener {
            openAndDismiss(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

// 对可打印 ASCII 字符（33..127）做循环位移还原
private fun String.shiftChars(shift: Int): String {
    // This works like the helper of the same name in the pay dialog: codes 33..127 rotate by shift
    // modulo 94, and all other characters stay unchanged.
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        if (code <= 127 && code >= 33) {
            var shifted = (code - 33 + shift) % 94
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
