/*
 * Shows a centred dialog 288 dp wide that wraps its content, dims the screen behind it at 0.7 and
 * is closed by its close button. Its string argument is read lazily under a key built with the
 * same character shift that TabsFragment uses when it fills this fragment's bundle, so the two
 * keys match. A missing bundle or value gives an empty string.
 */
package app.dialog5

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener
import app.databinding2.CloseableDialogBinding
import app.telemetry3.DisplayUtil
import app.args.BundleReader
import unnamed.CharShift
import com.meldedor.videocall.R

class CloseableDialogFragment : BaseDialogFragment() {

    lateinit var dialogBinding: CloseableDialogBinding

    val argumentValue: String by lazy {
        val args = arguments
        val value = if (args != null) {
            // decode the argument key
            val chars = CharArray(17)
            // Characters from 33 to 127 are shifted and wrapped by 94, then rebased by 33; others
            // pass through unchanged.
            for (index in 0 until 17) {
                var code = "mg{atwnguaeqpvgpv"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            BundleReader.getString(chars, args)
        } else {
            null
        }
        value ?: ""
    }

    override fun getBinding(): ViewDataBinding? {
        dialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.d7y,
            null,
            false
        )
        // Only the lifecycle owner is set; no view model is attached here.
        dialogBinding.setLifecycleOwner(this)
        return dialogBinding
    }

    override fun onContentReady() {

    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        dialogBinding.closeButton.setSafeClickListener {
            dismiss()
        }
    }
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return DisplayUtil.dp2px(288).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A value of 0.7 dims the screen behind the dialog, unlike the tab and history panels, which
     * return 0.
     */
    override fun getDimAmount(): Float {
        return 0.7f
    }
}
