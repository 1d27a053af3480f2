package app.dialog3

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseDialogFragment
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.gift.ComboLuckyGift

/**
 * The lucky-gift combo tip over a live room (ComboGiftPresenter): shows the combo's lucky
 * multiple and closes itself when message 1 arrives, unless an update is being applied
 * ([keepOpen]). The presenter re-sends message 1 after each combo update.
 */
class LuckyGiftDialog : BaseDialogFragment() {

    /** The tip's views. */
    class Views(root: View) {
        val titleView: TextView = root.findViewById(R.id.titleView)
    }

    /** True while the presenter applies an update; message 1 then leaves the dialog open. */
    var keepOpen = false

    /** The combo shown. */
    var luckyGift: ComboLuckyGift? = null

    var binding: Views? = null

    /** Message 1 closes the tip. */
    val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1 && !keepOpen && isAdded) {
            dismissAllowingStateLoss()
        }
        true
    }

    /** True between show and dismiss. */
    val shown: Boolean
        get() = isDialogVisible

    override fun getLayoutRes(): Int = R.layout.dialog_lucky_gift_tips

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupViews() {
        binding = contentView?.let { Views(it) }
        refreshGiftText(false)
    }

    /** Shows the combo's lucky multiple; animate is true for an update of a tip already shown. */
    fun refreshGiftText(animate: Boolean) {
        binding?.titleView?.text = luckyGift?.totalLuckyGiftWonMulShow?.toString() ?: ""
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }
}
