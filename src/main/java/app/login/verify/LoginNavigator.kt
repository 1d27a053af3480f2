package app.login.verify

import android.app.Activity
import android.content.Intent

/**
 * Opens the code step of the phone login (VerifyCodeActivity) once the presenter has had a code
 * sent: the area code and number, the code request's key and captcha, and the login screen's bind,
 * skip, bind-token and source values.
 */
object LoginNavigator {
    @JvmStatic
    fun openVerifyCode(
        activity: Activity,
        areaCode: String?,
        phone: String?,
        ticket: String?,
        recaptcha: String?,
        bindPhone: Boolean,
        showSkip: Boolean,
        token: String?,
        fromSource: String?
    ) {
        val intent = Intent(activity, VerifyCodeActivity::class.java)
        intent.putExtra("area_code", areaCode)
        intent.putExtra("phone", phone)
        intent.putExtra("ticket", ticket)
        intent.putExtra("recaptcha", recaptcha)
        intent.putExtra("bind_phone", bindPhone)
        intent.putExtra("show_skip", showSkip)
        intent.putExtra("token", token)
        intent.putExtra("from", fromSource)
        activity.startActivity(intent)
    }
}
