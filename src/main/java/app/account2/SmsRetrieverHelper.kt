/*
 * Receives SMS Retriever broadcasts and, when one reports success, launches the consent intent
 * from the attached activity so the user can approve sharing the message. The receiver is an inner
 * class, so it reads whatever activity the helper holds when a broadcast arrives. Registering the
 * receiver and handling the activity result happen elsewhere.
 */
package app.account2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverHelper {

    var activity: Activity? = null

    var hint: String = ""

    val receiver = SmsReceiver()

    var callback: ((validationCode: String) -> Unit)? = null

    inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts with any other action are ignored.
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras

                //Extract status from Bundle
                val status = extras!![SmsRetriever.EXTRA_STATUS] as Status

                //Check the status of the request
                when (status.statusCode) {
                    // Only SUCCESS is handled; timeouts and other status codes fall through
                    // silently.
                    CommonStatusCodes.SUCCESS -> {
                        //Message received, obtain the intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Request code 2 is what the activity's result handler must match.
                            // With no activity attached nothing starts, and launch errors are
                            // swallowed.
                            activity?.startActivityForResult(consentIntent, 2)
                        } catch (e: Exception) {
                            //Nothing to do
                        }
                    }
                }
            }
        }
    }
}
