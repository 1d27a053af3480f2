/*
 * Shows a small centered dialog that is 260 dp wide, as tall as its content and dimmed at 0.6, and
 * that closes itself five seconds after its data setup runs. A lazily created main-looper
 * WeakHandler holds the delayed dismiss. onDestroy clears every pending message on it so the
 * dismiss cannot fire after the fragment is gone.
 */
package app.gift.dialog2

import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.ui.binding.ItemBaseBinding2
import app.ui2.WeakHandler

class AutoDismissDialog : BaseDialogFragment() {
    private lateinit var binding: ItemBaseBinding2

    private val handler = lazy {
        WeakHandler<Any?>(null, Looper.getMainLooper())
    }

    override fun getBinding(): ViewDataBinding {
        binding = ItemBaseBinding2.inflate(layoutInflater)
        binding.executePendingBindings()
        return binding
    }

    override fun setupData() {
        handler.value.postDelayed(Runnable { dismiss() }, 5000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.value.removeCallbacksAndMessages(null)
    }

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Converts 260 dp to pixels as a float and truncates it; at density 2.625 this gives 682.5,
     * which becomes 682.
     */
    override fun getWidth(): Int = UiUtils.dpToPxFloat(260).toInt()

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupViews() {

    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun setupListeners() {

    }

    companion object
}
