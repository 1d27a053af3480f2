/*
 * Works as a callback that shows a VipCardDialog in the sign-in fragment's host activity when a
 * promotion has items. If a dialog with the fixed tag already exists, it is shown again. Otherwise
 * a new dialog is added with the promotion in its arguments. Nothing happens for a null promotion,
 * a null or empty totalList, or an activity that is missing, finishing or destroyed.
 */
package app.promote

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import app.vipcard.VipCardDialog
import com.meldedor.videocall.lib_commons.model.VipCardPromotion
import unnamed.Modulo

class PromotionFragmentLauncher(val fragment: SignInFragment) : Function1<VipCardPromotion?, Unit> {
    override fun invoke(promotion: VipCardPromotion?) {
        val items = promotion?.totalList as Collection<*>?
        if (items != null && items.isNotEmpty()) {
            val discount = VipCardDialog.DEFAULT_FLAG
            val activity = fragment.hostActivity
            // The transaction is only committed on a live activity, because committing on a
            // destroyed activity's fragment manager fails.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val fm = activity.supportFragmentManager
                val tx = fm.beginTransaction()
                var existing: Fragment? = fm.findFragmentByTag(String(decodeChars("XkrRtqoqvkqpFkcnqi")))
                // An existing tagged dialog is shown rather than a second copy added. It keeps its
                // original arguments, so this promotion is not passed to it.
                if (existing != null) {
                    tx.show(existing)
                } else {
                    existing = VipCardDialog()
                    val args = Bundle()
                    args.putParcelable(String(decodeChars("fcvc")), promotion)
                    existing.arguments = args
                    tx.add(existing, String(decodeChars("XkrRtqoqvkqpFkcnqi")))
                }
                tx.commit()
                if (existing is VipCardDialog) {
                    val dialog: VipCardDialog = existing
                }
            }
        }
    }
}

// Decodes a scrambled string by mapping each printable ASCII character through Modulo.wrap.
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Same mapping as decodeChars in the greeting package: only codes 33–127 are shifted.
        if (code <= 127 && code >= 33) {
            var shifted = Modulo.wrap(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
