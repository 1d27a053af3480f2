package app.wallet.sdk.kyc.input.screen

import app.ui.base.BaseActivity
import com.google.android.material.textfield.TextInputLayout

/**
 * The pay flow's KYC input screen: the payer's name and email. Its submit click
 * (app.dispatch.ClickDispatcher / app.ui10.ClickHandler kind 8) reads both fields, caches them on
 * the order and starts the payment. The layout holding the two fields is not in res/ yet, so the
 * fields stay null until it is.
 */
class KycInputActivity : BaseActivity() {
    /** The name field. */
    @JvmField
    var nameLayout: TextInputLayout? = null

    /** The email field. */
    @JvmField
    var emailLayout: TextInputLayout? = null

    companion object {
        /** Log tag of this screen. */
        @JvmField
        val TAG = "KycInputActivity"

        /** The same tag, under the name the Kotlin click dispatcher logs with. */
        @JvmField
        val logger = TAG
    }
}
