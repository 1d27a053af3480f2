// Stand-in for the Google sign-in of the login and settings screens: sign-in services are not rebuilt
// (play-services-auth is not served); it checks Play services and answers every result as not signed in.
package app.login

import android.app.Activity
import app.ui4.AppLog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GoogleLoginService(var activity: Activity?) {

    val playServices: GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * True when Play services are usable. Otherwise, when [showDialog] is set and the problem can be
     * fixed by the user, Google's error dialog is shown.
     */
    fun checkPlayServices(showDialog: Boolean): Boolean {
        val host = activity ?: return false
        val code = playServices.isGooglePlayServicesAvailable(host)
        if (code == ConnectionResult.SUCCESS) return true
        AppLog.logWarn(TAG, "isGooglePlayServicesAvailable=$code")
        if (showDialog && playServices.isUserResolvableError(code)) {
            playServices.showErrorDialogFragment(host, code, REQUEST_CODE, GoogleErrorCancelListener(showDialog, "login"))
        }
        return false
    }

    /** Result of the sign-in screen; the stand-in never starts one, so nothing is signed in. */
    fun handleResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE) {
            AppLog.logWarn(TAG, "google sign-in is not available, resultCode=$resultCode")
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) = handleResult(requestCode, resultCode)

    companion object {
        const val TAG = "GoogleLoginService"
        const val REQUEST_CODE = 9001
    }
}
