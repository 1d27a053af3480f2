package app.login.verify

import android.app.Activity
import android.content.Intent
import app.pay.page.PayCodeActivity

/**
 * Opens the code step of the phone login: the phone and code form (PayCodeActivity), with the
 * phone, its area and the code, and the login screen's bind, skip and source flags.
 */
object LoginNavigator {
    @JvmStatic
    fun openVerifyCode(
        activity: Activity,
        phone: String?,
        areaCode: String?,
        areaId: String?,
        code: String?,
        bindPhone: Boolean,
        showSkip: Boolean,
        from: String?,
        fromSource: String?
    ) {
        val intent = Intent(activity, PayCodeActivity::class.java)
        intent.putExtra("phone", phone)
        intent.putExtra("area_code", areaCode)
        intent.putExtra("area_id", areaId)
        intent.putExtra("code", code)
        intent.putExtra("bind_phone", bindPhone)
        intent.putExtra("show_skip", showSkip)
        intent.putExtra("from", from)
        intent.putExtra("from_source", fromSource)
        activity.startActivity(intent)
    }
}
