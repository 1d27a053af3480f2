package app.vipcard

import androidx.fragment.app.DialogFragment

/**
 * The VIP card promotion dialog, added by PromotionFragmentLauncher with the promotion in its
 * arguments. No layout of it is shown, so it is the plain dialog fragment.
 */
class VipCardDialog : DialogFragment() {

    companion object {
        /** The launcher's default discount flag; no caller shows it set. */
        const val DEFAULT_FLAG = false
    }
}
