package app.recharge

import android.app.Activity

/**
 * The first-recharge guide that may replace the private chat's pay dialog: tryShow answers whether
 * it was shown. No first-recharge guide screen is in the app, so it is never shown.
 */
object FirstRechargeGuide {
    @JvmStatic
    fun tryShow(activity: Activity): Boolean = false
}
