/*
 * Shows a bottom-anchored dialog that lists BottomListAction rows and runs the action of a tapped
 * row. show reuses a fragment already registered under its tag, or adds a new one from
 * newInstance, whose arguments carry the dim amount that dimAmountValue reads lazily. getBinding
 * must run before setupViews, because setupViews reads the lateinit binding that getBinding
 * assigns. The caller has to set actions before setupViews submits them to the adapter.
 */
package app.dialog6

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.StringTable
import app.ui.base.BaseDialogFragment
import app.ui.base.attachClickListeners
import app.ui.binding2.BottomListBinder
import app.ui.binding3.RecyclerListBinding2
import app.ui4.AppLog
import app.ui4.getString2
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction
import unnamed.ImageCaptureHelper

/**
 * Bottom-anchored action list. Its width is MATCH_PARENT and its height WRAP_CONTENT, so it spans
 * the screen width and sizes to its rows.
 */
class BottomListDialogFragment : BaseDialogFragment() {
    var onCloseListener: (() -> Unit)? = null
    @get:JvmName("bindingValue")
    lateinit var binding: RecyclerListBinding2
    var actions: List<BottomListAction>? = null
    val title: String = R.string.ouo.getString2()
    /**
     * Falls back to 0f when arguments or the key are absent. The key is rebuilt by argumentKey on
     * every call, so the write in newInstance and this read use the same string.
     */
    private val dimAmountValue: Float by lazy { arguments?.getFloat(argumentKey()) ?: 0f }
    override fun getDimAmount(): Float = dimAmountValue
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    val adapter = BottomListBinder()

    companion object Factory {
        // Decodes, character by character, the key under which the dim amount is kept in the arguments.
        private fun argumentKey(): String {
            val chars = CharArray(14)
            for (index in 0 until 14) {
                var code = "mg{afkoacoqwpv"[index].code
                if (code <= 127 && code >= 33) {
                    // Only codes from 33 to 127 are shifted: a negative result is moved back into
                    // 0..93 by adding 94, then 33 is added back. Any other character is copied
                    // unchanged.
                    var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }

        // heightRatio is stored under the dim-amount key, so it becomes the dim amount and not a
        // height. show passes 0.7f.
        fun newInstance(heightRatio: Float) = BottomListDialogFragment().apply {
            arguments = Bundle().apply { putFloat(argumentKey(), heightRatio) }
        }

        fun show(host: FragmentActivity?): BottomListDialogFragment? {
            // Returns null and touches no fragments when the host is null, finishing or destroyed.
            val fm = host?.takeIf { !it.isFinishing && !it.isDestroyed }?.supportFragmentManager ?: return null

            val tag = StringTable.decode("DqvvqoNkuvFkcnqi")
            val transaction = fm.beginTransaction()
            val existingOrNull = fm.findFragmentByTag(tag)
            // A fragment already under the tag is shown again instead of adding another, so
            // repeated calls keep a single instance.
            val fragment = if (existingOrNull != null) {
                AppLog.logDebug(tag, StringTable.decode("ujqyFkcnqi ujqy"))
                transaction.show(existingOrNull)
                existingOrNull
            } else {
                val created = newInstance(0.7f)
                AppLog.logDebug(tag, StringTable.decode("ujqyFkcnqi cff"))
                transaction.add(created, tag)
                created
            }
            transaction.commit()
            // Returns null when the fragment found under the tag is of some other type.
            return fragment as? BottomListDialogFragment
        }
    }

    override fun getBinding(): RecyclerListBinding2 {
        return RecyclerListBinding2.inflate(layoutInflater).apply {
            this@BottomListDialogFragment.binding = this
            item = this@BottomListDialogFragment
            // A tap on the empty area only notifies onCloseListener. Dismissing is left to that
            // listener.
            emptyView.setSafeClickListener {
                onCloseListener?.invoke()
            }
        }
    }

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        adapter.submitList(actions)
        binding.recyclerView.attachClickListeners(clickOnAttach = true) { view, position ->
            actions?.getOrNull(position)?.takeIf { it.canClick.value == true }?.apply {
                action.invoke(view)
                dismiss()
            }
        }
    }

    override fun setupData() {}
}
