// Stand-in for the Facebook sign-in of the login screen: sign-in services are not rebuilt; it holds the
// app's Facebook id and client token and initialises the SDK, and no login is ever completed.
package app.login

import android.app.Activity
import app.telemetry3.PrefsStore
import app.ui4.AppLog
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.ProfileTracker

class FacebookLoginService(var activity: Activity?) {

    /** The Facebook app id and client token that login.LoginManager stored from the server config. */
    val facebookId: String = PrefsStore.getString("facebook_id") ?: ""
    val facebookToken: String = PrefsStore.getString("facebook_token") ?: ""

    val callbackManager: CallbackManager? = CallbackManager.Factory.create()

    /** Tracks the profile of a finished login; none is started by the stand-in. */
    var loginResultListener: ProfileTracker? = null

    val facebookInitListener = FacebookSdk.InitializeCallback {
        AppLog.logInfo(TAG, "facebook sdk initialized, login is not available")
    }

    companion object {
        const val TAG = "FacebookLoginService"

        /** Set once the profile of a login was sent to the server; reset before every attempt. */
        @JvmField
        var isProfileSent: Boolean = false
    }
}
