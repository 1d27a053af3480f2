/*
 * Drives a phone-number login screen: it stores the caller's mode and source, loads countries, and
 * on request fetches a recaptcha key and then an SMS code, passing the result to the view. The
 * constructor registers loginCallback with the shared AccountLoginController. onDestroy removes
 * that callback and clears activity and view, so later callbacks find null references and skip
 * their UI work. isRequesting is set before a code request and cleared once the SMS send returns
 * or throws. Error messages go through the companion showError, which uses a string resource when
 * the message is empty.
 */
package app.account

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.account2.CountryLoader
import app.account2.LazyConfigLoader
import analytics.AnalyticsService
import app.api.LoginService
import app.callback.LoginListener as LoginCallback
import mvp.BasePresenter
import app.http.ApiResponse
import app.http.FormBodies
import app.login.AccountLoginController
import app.net3.ServiceFactory
import app.ui4.AppLog
import app.ui4.AppLogs
import app.ui4.getString2
import app.user.UserManager
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.Country
import com.meldedor.videocall.lib_commons.model.ThirdLoginModel
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.kwai.koom.base.runOnMainThread
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * view may be null. Every use goes through a safe call or a cast, so a detached presenter skips
 * its view updates.
 */
class LoginPresenter(
    activity: Activity,
    view: LoginPresenter2?
) : BasePresenter<LoginPresenter2>(view), LoginView {

    /**
     * Set by showCountry. Its mcc is put in front of the phone number, and a null country falls
     * back to "+91".
     */
    private var selectedCountry: Country? = null
    /**
     * Set by submitLogin. It picks the "from" parameter of the login_get_code_btn event.
     */
    private var isBindMode = false
    /**
     * Added to the facebook_login and google_login events, or an empty string when it is null.
     */
    private var fromSource: String? = null
    private var sourceTag: String? = null
    /**
     * Stops showError(phone) from starting a second request while one is running.
     */
    private var isRequesting = false
    /**
     * Set to null in onDestroy. The inner coroutine checks this to tell whether teardown happened
     * during the request.
     */
    private var activity: Activity? = activity

    /**
     * Kept in a field so the same instance registered in init can be removed in onDestroy.
     */
    private val loginCallback = object : LoginCallback {

        override fun onLoginOrBindSuc(
            type: Int, isGoogleOrFb: Boolean, isNew: Boolean, userInfo: UserInfo
        ) {
            AppLogs.log(
                "LoginPresenter", "onLoginOrBindSuc -> type:" +
                        type + ", is login:" + isGoogleOrFb
            )
            // Types 2 and 3 each send their own analytics event. If no AnalyticsService is
            // registered, an IllegalStateException is thrown out of the callback.
            when (type) {
                2 -> {
                    val analyticsService: AnalyticsService = AppJoint.instance.service(
                        AnalyticsService::class.java
                    ) ?: throw IllegalStateException(
                        "Need impl " +
                                AnalyticsService::class.java.simpleName + " interface"
                    )
                    val analyticsEvent = analyticsService.event("facebook_login")
                    analyticsEvent.addParam("from", fromSource ?: "")
                    analyticsEvent.send()
                }
                3 -> {
                    val analyticsService: AnalyticsService = AppJoint.instance.service(
                        AnalyticsService::class.java
                    ) ?: throw IllegalStateException(
                        "Need impl " +
                                AnalyticsService::class.java.simpleName + " interface"
                    )
                    val analyticsEvent = analyticsService.event("google_login")
                    analyticsEvent.addParam("from", fromSource ?: "")
                    analyticsEvent.send()
                }
            }
            if (type == 3 || type == 2) {
                // With no current user this returns early, so loading stays visible.
                UserManager.Holder.INSTANCE.currentUser ?: return
                this@LoginPresenter.view?.hideLoading()
            }
        }

        override fun onLoginOrBindFail(
            tips: String, type: Int, status: Int, isLogin: Boolean
        ) {
            AppLogs.log(
                "LoginPresenter", "onLoginOrBindFail -> type:" +
                        type + ", is login:" + isLogin + ", status:" + status + ", msg:" + tips
            )
            // On failure, types 0 and 4 hide loading on the main thread, types 2 and 3 show a
            // toast, and any other type is only logged.
            when (type) {
                0, 4 -> {
                    // hideLoading is posted through runOnMainThread here, while the success path
                    // calls it directly.
                    runOnMainThread { this@LoginPresenter.view?.hideLoading() }
                }
                2, 3 -> {
                    showError(this@LoginPresenter, tips)
                }
            }
        }
    }

    /**
     * Property initializers above run first, so loginCallback already exists when it is
     * registered.
     */
    init {
        AccountLoginController.Holder.INSTANCE.addListener(loginCallback)
    }

    /**
     * Handed to LazyConfigLoader in submitLogin.
     */
    private val listenerHolder = CountryLoader()

    override fun checkPhone(phone: String?): Boolean {
        // null and empty both fail isEmpty, so the !! only runs on a non-null value. For example
        // "123" gives false and "1234" gives true.
        return !TextUtils.isEmpty(phone) && phone!!.length >= 4
    }

    /**
     * Requests an SMS code for the phone number. A number that is too short, or a request already
     * in flight, returns before anything is sent or logged.
     */
    override fun showError(phone: String?) {
        if (!checkPhone(phone)) return
        if (isRequesting) return
        val activityVal = activity
        // Only an AppCompatActivity has lifecycleScope. For any other activity no request is made,
        // but the button event below is still sent.
        if (activityVal is AppCompatActivity) {
            isRequesting = true
            val lifecycleScope = activityVal.lifecycleScope
            // The coroutine is tied to the activity's lifecycle, so it stops when that lifecycle
            // ends.
            lifecycleScope.launch {
                try {
                    val sendService = AppJoint.instance.service(
                        AnalyticsService::class.java
                    ) ?: throw IllegalStateException(
                        "Need impl " +
                                AnalyticsService::class.java.simpleName + " interface"
                    )
                    sendService.event("phone_code_request").send()

                    val apiService = ServiceFactory.createService(
                        LoginService::class.java, true, true
                    )
                    val body = FormBodies.formBody()
                    // The first network step fetches the key and the recaptcha that the SMS
                    // request needs.
                    val resp = apiService.getRecaptcha(body)
                    if (!resp.isSuccess) {
                        isRequesting = false
                        showError(this@LoginPresenter, resp.msg)
                        return@launch
                    }
                    val keyData = resp.data
                    val key = keyData.key
                    val recaptcha = keyData.recaptcha
                    if (TextUtils.isEmpty(key)) {
                        isRequesting = false
                        // An empty message makes the companion showError fall back to the default
                        // resource text.
                        showError(this@LoginPresenter, "")
                        return@launch
                    }

                    // With mcc "+91" and phone "12345", the full number sent is "+9112345", and
                    // mcc is also passed on its own.
                    val mcc = selectedCountry?.mcc ?: "+91"
                    // Captured before the inner launch, so the SMS step uses the phone and tag as
                    // they are at this moment.
                    val phoneVal = phone
                    val srcTag = sourceTag

                    // activity is read again because onDestroy may have cleared it during the
                    // first request.
                    val innerLifecycleScope = activity
                    if (innerLifecycleScope is AppCompatActivity) {
                        innerLifecycleScope.lifecycleScope.launch {
                            try {
                                val loginService1 = ServiceFactory.createService(
                                    LoginService::class.java,
                                    true,
                                    true
                                )
                                // smsHash is left to its default (mask 16), as LoginDefaults fills it in.
                                val sendSms = suspendCoroutineUninterceptedOrReturn<ApiResponse<ThirdLoginModel>> {
                                    // The continuation `it` is handed to sendSmsCodeDefaults,
                                    // which resumes it with the ApiResponse. This suspends until
                                    // the send completes.
                                    LoginService.LoginDefaults.sendSmsCodeDefaults(loginService1, "$mcc$phoneVal", mcc, key, "", it, 16)
                                }
                                // Cleared before the result checks, so every outcome below allows
                                // a new request.
                                isRequesting = false
                                // If onDestroy ran, view is also null, so the toast call finds no
                                // view.
                                if (activity == null) {
                                    showError(this@LoginPresenter, "")
                                    return@launch
                                }
                                // Status 4012 changes both branches below. On success it selects
                                // sendCode instead of verifyCode, and on failure it suppresses the
                                // error toast.
                                val isAlreadySent = sendSms.status == 4012
                                val isSuc = sendSms.isSuccess
                                if (isSuc) {
                                    AppLog.logDebug(
                                        "LoginPresenter",
                                        "isSuc : " + sendSms.isSuccess + " , status : " + sendSms.status + " , msg : " + sendSms.msg
                                    )
                                    val sendCodeService = AppJoint.instance.service(
                                        AnalyticsService::class.java
                                    ) ?: throw IllegalStateException(
                                        "Need impl " +
                                                AnalyticsService::class.java.simpleName + " interface"
                                    )
                                    sendCodeService.event("phone_code_suc").send()
                                    val viewRef = view as? LoginPresenter2
                                    if (viewRef != null) {
                                        if (isAlreadySent) {
                                            viewRef.sendCode(
                                                mcc, phoneVal, key, recaptcha, srcTag
                                            )
                                        } else {
                                            viewRef.verifyCode(
                                                mcc, phoneVal, key, recaptcha, srcTag
                                            )
                                        }
                                    }
                                } else if (!isAlreadySent) {
                                    val errMsg = sendSms.msg
                                    val errStatus = sendSms.status
                                    showError(this@LoginPresenter, errMsg)
                                }
                            } catch (ex: Exception) {
                                isRequesting = false
                                AppLog.logError("loginPresenter", ex.message.toString())
                                showError(this@LoginPresenter, "")
                            }
                        }
                    }
                } catch (ex: Exception) {
                    isRequesting = false
                    AppLog.logError("loginPresenter", ex.message.toString())
                    showError(this@LoginPresenter, "")
                }
            }
        }

        // This event is sent only after the two early returns above have passed, whatever the
        // request outcome.
        if (isBindMode) {
            val analyticsService: AnalyticsService = AppJoint.instance.service(
                AnalyticsService::class.java
            ) ?: throw IllegalStateException(
                "Need impl " +
                        AnalyticsService::class.java.simpleName + " interface"
            )
            val analyticsEvent = analyticsService.event("login_get_code_btn")
            analyticsEvent.addParam("from", "bind_phone")
            analyticsEvent.send()
        } else {
            val analyticsService2: AnalyticsService = AppJoint.instance.service(
                AnalyticsService::class.java
            ) ?: throw IllegalStateException(
                "Need impl " +
                        AnalyticsService::class.java.simpleName + " interface"
            )
            val analyticsEvent2 = analyticsService2.event("login_get_code_btn")
            analyticsEvent2.addParam("from", "login")
            analyticsEvent2.send()
        }
    }

    /**
     * Stores the mode and source for later requests and callbacks, then loads country
     * configuration.
     */
    override fun submitLogin(fromSource: String?, sourceTag: String?, isBindMode: Boolean) {
        this.isBindMode = isBindMode
        this.fromSource = fromSource
        this.sourceTag = sourceTag
        val callback = CountryListCallback(this)
        // GlobalScope is not tied to the activity, so the load continues after onDestroy.
        // CountryListCallback holds this presenter.
        val scope = GlobalScope
        scope.launch {
            LazyConfigLoader(listenerHolder, callback).load()
        }
    }

    /**
     * Reverses init: it detaches loginCallback and drops the activity and view references.
     */
    override fun onDestroy() {
        activity = null
        AccountLoginController.Holder.INSTANCE
            .let { ctrl ->
                val listeners = ctrl.listeners
                // The removal is skipped when the controller exposes no listener list.
                if (listeners != null) {
                    listeners.remove(loginCallback)
                }
                view = null
            }
    }

    override fun showCountry(country: Country?) {
        // A null country makes the next code request use the fallback mcc.
        selectedCountry = country
    }

    companion object {

        /**
         * Replaces a null or empty message with R.string.hlp. It shows a toast only when the view
         * is a LoginPresenter2.
         */
        fun showError(presenter: LoginPresenter, msg: String?) {
            var finalMsg = msg
            if (TextUtils.isEmpty(finalMsg)) {
                finalMsg = getString2(R.string.hlp)
            }
            (presenter.view as? LoginPresenter2)?.showToast(finalMsg)
        }
    }

}
