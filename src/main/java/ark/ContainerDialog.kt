/*
 * Shows a full-width dialog pinned to the bottom of the screen, 500 dp tall and with no dimming,
 * that hosts a DailyTaskFragment in its k7f container. ContainerLauncher.show puts the two caller
 * strings into the dialog's arguments. setupViews reads them back through the lazy properties and
 * passes them to the child fragment, together with a fixed string built by decodeShifted. Because
 * the launcher stores tally and navigation under the keys that titleLazy and subtitleLazy read,
 * tally ends up as the subtitle and navigation as the title.
 */
package ark

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseDialogFragment
import app.ui.binding.FragmentHostBinding
import com.meldedor.videocall.R
import app.crypto.MediaHelper
import app.actions.DailyTaskFragment
import app.telemetry3.UiUtils
import unnamed.ImageCaptureHelper

class ContainerDialog : BaseDialogFragment() {

    companion object {
        const val NONE = 0
    }

    /**
     * Reassigned every time getBinding runs and holds the inflated layout, with this dialog bound
     * as its view model.
     */
    var binding: FragmentHostBinding? = null

    /**
     * Evaluated once, on first access. It yields the decoded default when the key is absent, and
     * an empty string when the dialog has no arguments at all.
     */
    private val titleLazy = lazy {
        arguments?.getString(MediaHelper.decodeText("htqo"),MediaHelper.decodeText("")) ?: ""
    }
    private val subtitleLazy = lazy {
        arguments?.getString(MediaHelper.decodeText("nkxgakf"),MediaHelper.decodeText("")) ?: ""
    }
    override fun getBinding(): ViewDataBinding? {
        // The layout is inflated without a parent and is not attached here, so the caller receives
        // the root view only through the returned binding.
        binding = DataBindingUtil.inflate<FragmentHostBinding>(layoutInflater, R.layout.dhp, null, false)
        binding?.setViewModel(this)
        return binding
    }

    override fun setupViews() {
        // A DailyTaskFragment restored with the dialog's saved state already sits in k7f.
        if (childFragmentManager.findFragmentById(R.id.k7f) != null) return
        // 把 DailyTaskFragment 放入 k7f 容器
        val transaction = childFragmentManager.beginTransaction()
        val title = titleLazy.value
        val fixedArg = decodeShifted("tqqoatgyctf")
        val subtitle = subtitleLazy.value
        val fragment = DailyTaskFragment()
        val bundle = Bundle()
        bundle.putString(MediaHelper.decodeText("htqo"), title)
        bundle.putString(MediaHelper.decodeText("uegpg"), fixedArg)
        bundle.putString(MediaHelper.decodeText("nkxgakf"), subtitle)
        fragment.arguments = bundle
        transaction.add(R.id.k7f, fragment, null)
        // Lets the add go through even after the host state has been saved, instead of throwing,
        // though the add can then be lost when the state is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Converts 500 dp to pixels and truncates the float result to an Int.
     */
    override fun getHeight() = UiUtils.dpToPxFloat(500).toInt()
    override fun getGravity() = Gravity.BOTTOM
    /**
     * NONE is 0, so the dim amount is 0f and the screen behind the dialog is not darkened.
     */
    override fun getDimAmount() = NONE.toFloat()

    object ContainerLauncher {
        fun show(fragmentActivity: FragmentActivity?, tally: String?, navigation: String?) {
            // Returns without doing anything for a missing, finishing or destroyed activity,
            // because committing through that activity's fragment manager can throw.
            if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed) return
            val fm = fragmentActivity.supportFragmentManager
            val transaction = fm.beginTransaction()
            // 已有同 tag 的弹窗时不再新建
            val existingDialog = fm.findFragmentByTag(MediaHelper.decodeText("WugtVcumFkcnqi"))
            if (existingDialog != null) {
                // Only makes the existing dialog visible again, so its arguments stay as they were
                // and the new tally and navigation values are ignored.
                transaction.show(existingDialog)
            } else {
                val containerDialog = ContainerDialog()
                val bundle = Bundle()
                bundle.putString(MediaHelper.decodeText("nkxgakf"), tally)
                bundle.putString(MediaHelper.decodeText("htqo"), navigation)
                containerDialog.arguments = bundle
                // 最后一个参数 1 即 add 操作
                transaction.add(containerDialog, MediaHelper.decodeText("WugtVcumFkcnqi"))
            }
            // A plain commit throws if the activity has already saved its state.
            transaction.commit()
        }
    }
}

// 逐字符还原混淆过的字符串（只处理可见 ASCII 字符）
private fun decodeShifted(text: String): String {
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        // Only codes from 33 to 127 are rewritten; every other character is copied through
        // unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
            // A negative result is wrapped back into the 0 to 93 range before 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
