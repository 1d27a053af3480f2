/*
 * Drives an SMS verification code page: a shared 180-second countdown gates resending, an SMS
 * user-consent receiver turns an incoming message's four digits into the code, and a
 * four-character code is submitted through an account check that then logs in or binds. The
 * constructor registers loginListener with the shared AccountLoginController and starts the
 * countdown. showDialog must run before submission or resend, because it stores the phone, area
 * code, ticket, token and bind flag those steps read. Login results arrive through loginListener.
 * onDestroy unregisters the receiver, detaches both listeners and clears activity and view.
 */
package app.login2

import analytics.AnalyticsService
import app.account2.AccountDeleteChecker
import app.account2.CountdownTask
import app.account2.SmsRetrieverHelper
import app.bridge2.FeatureDispatcher
import app.dispatch.ListenerDispatcher2
import app.login.AccountLoginController
import app.ui4.Logger
import app.ui4.getString2
import app.util.ClearTask
import app.callback.LoginListener
import account.LoginService as LoginPageService
import binding.LayoutBinding24
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.frame.network.model.NetException
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import java.util.Timer
import app.internal.c4
import kotlinx.coroutines.launch
import mvp.BasePresenter

/**
 * Presenter of the SMS code page: resend countdown, SMS auto-fill and code submission.
 */
class PhoneCodePresenter(var activity: ComponentActivity?, view: PagePresenter) : BasePresenter<PagePresenter>(view), PageView {
    private var phoneNumber: String? = null
    private var areaCode: String? = null
    private var ticket: String? = null
    private var token: String? = null
    /**
     * Becomes true only when a countdown tick reports zero or less; dismiss sets it back to false,
     * and it stays false until such a tick arrives again.
     */
    var canResend: Boolean = false
    private var bindPhone: Boolean = false
    private var smsRetriever: SmsRetrieverHelper? = null
    /**
     * Built during construction from activity, so the presenter must be created with a non-null
     * activity.
     */
    private val verifier = AccountDeleteChecker(activity!!)
    /**
     * Blocks overlapping submissions; showError sets it, and every login result and every check
     * callback clears it.
     */
    private var sending: Boolean = false

    /**
     * Login/bind results; only type 1 is handled by this page.
     */
    private val loginListener = object : LoginListener {
        override fun onLoginOrBindSuc(loginType: Int, isNew: Boolean, needRegister: Boolean, userInfo: UserInfo) {
            Logger.logWarning("CodePresenter", "onLoginOrBindSuc -> type:$loginType, is login:$isNew")

            // Only type 1 results update this page; other types just clear sending below.
            if (loginType == 1) {
                if (bindPhone) {
                    val svc = AppJoint.find(AnalyticsService::class.java)
                        ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.name} interface")
                    val event = svc.createEvent("phone_login")
                    event.addParam("from", "bind_phone")
                    event.send()
                } else {
                    val svc = AppJoint.find(AnalyticsService::class.java)
                        ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.name} interface")
                    val event = svc.createEvent("phone_login")
                    event.addParam("from", "login")
                    event.send()
                }
                view?.start()

                // After a successful login the shared countdown is reset and its tick listener
                // detached, so this page gets no further ticks.
                val lock = ClearTask.sharedLock
                lock.reset()
                lock.tickListener = null
            }

            sending = false
        }

        override fun onLoginOrBindFail(errorMsg: String?, loginType: Int, errorCode: Int, isNew: Boolean) {
            Logger.logWarning("CodePresenter", "onLoginOrBindFail -> type:$loginType, is login:$isNew, status:$errorCode, msg:$errorMsg")

            if (loginType == 1) {
                val ctx = activity
                // On failure the view's loadMore is called, then the message is shown; an empty
                // message falls back to the R.string.hlp text.
                view?.loadMore()
                showErrorMessage(errorMsg)
            }

            sending = false
        }
    }

    init {
        // Paired with the removal in onDestroy; until then the shared controller keeps a reference
        // to this presenter.
        AccountLoginController.Holder.INSTANCE.addListener(loginListener)
        startCountdown()
    }

    override fun showDialog(phone: String?, code: String?, ticket: String?, token: String?, hint: String?, bind: Boolean) {
        phoneNumber = phone
        areaCode = code
        this.ticket = ticket
        bindPhone = bind
        this.token = token

        val helper = SmsRetrieverHelper()
        smsRetriever = helper
        helper.activity = activity
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        val receiver = helper.receiver
        // From API 34 a runtime receiver must declare its export state; the SEND permission limits
        // senders to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            helper.activity?.let { ContextCompat.registerReceiver(it, receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED) }
        } else {
            helper.activity?.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null)
        }
        smsRetriever?.let {
            // Codes found by the receiver are forwarded into this presenter through
            // CodeInputForwarder.
            it.callback = CodeInputForwarder(this)
            // The hint is read back in onResult as the analytics "from" value.
            it.hint = hint ?: ""
        }

        val retrieveTask = activity?.let {
            // A null sender accepts a message from any number; the consent result returns through
            // onResult.
            SmsRetriever.getClient(it).startSmsUserConsent(null)
        }
        retrieveTask?.addOnSuccessListener(ListenerDispatcher2(TaskSuccessLogger, 13))
        retrieveTask?.addOnFailureListener(FeatureDispatcher(22))
    }

    fun startCountdown() {
        val lock = ClearTask.sharedLock
        // Replaces any earlier listener, so only the latest presenter receives ticks.
        lock.tickListener = this::updateCountdown

        // The timer lives in the shared lock, so a page opened while it runs continues from the
        // remaining seconds instead of restarting at 180; CountdownTask fires at once and then
        // every 1000 ms.
        if (lock.timer == null) {
            lock.secondsLeft = 180
            Timer().also { lock.timer = it }.schedule(CountdownTask(), 0L, 1000L)
        }

        // Runs after secondsLeft is set, so a new countdown reports its starting value, and 0
        // or less enables resend at once.
        updateCountdown(lock.secondsLeft)
    }

    /**
     * For example, 42 shows 42 through setPosition, while 0 calls refresh and enables resend.
     */
    private fun updateCountdown(seconds: Int) {
        if (seconds <= 0) {
            view?.refresh()
            canResend = true
        } else {
            view?.setPosition(seconds)
        }
    }

    override fun showError(errorMsg: String) {
        Logger.logWarning("CodePresenter", "send code  ->$errorMsg")
        // The argument is handled as the entered code: anything that is not exactly four
        // characters, such as "123" or "12345", is ignored without a message.
        if (TextUtils.isEmpty(errorMsg) || errorMsg.length != 4) return
        if (sending) return
        sending = true

        // The account key is the area code and phone number joined with no separator.
        verifier.checkUsedAccount(
            "phone",
            areaCode + phoneNumber,
            errorMsg,
            false,
            false,
            {
                // The two success paths differ only in the third login argument, which is true
                // here and false in the next callback.
                AccountLoginController.Holder.INSTANCE.login(bindPhone, phoneNumber, true, areaCode, errorMsg, token)
            },
            {
                AccountLoginController.Holder.INSTANCE.login(bindPhone, phoneNumber, false, areaCode, errorMsg, token)
            },
            {
                // This path drops the code flow and opens the login page through LoginPageService.
                sending = false
                val a = activity
                val svc = AppJoint.find(LoginPageService::class.java)
                    ?: throw IllegalStateException("Need impl ${LoginPageService::class.java.name} interface")
                svc.startLogin(a, "", -1, true)
            },
            { error ->
                val msg = if (error is NetException) {
                    if (!error.message.isNullOrEmpty()) {
                        val ctx = activity
                        val code = error.code.toIntOrNull()
                        error.message
                    } else {
                        getString2(R.string.hlp)
                    }
                } else {
                    getString2(R.string.hlp)
                }
                view?.loadMore()
                showErrorMessage(msg)
                sending = false
            },
            {
                // The last callback only clears sending.
                sending = false
            }
        )
    }

    override fun dismiss() {
        // Ignored until the countdown ends; clearing the flag first means a second tap cannot
        // request a second code.
        if (!canResend) return
        canResend = false

        val t = ticket
        val phone = phoneNumber
        val area = areaCode
        val tok = token
        val owner = activity

        // The resend runs only for an AppCompatActivity, in a scope taken from its lifecycle;
        // otherwise only the analytics event below is sent.
        if (owner is AppCompatActivity) {
            c4.getLifecycleScope(owner.lifecycle).launch {
                // Uses the values copied above and passes an empty string as the fourth argument.
                loginCoroutine(area, phone, t, "", tok, this@PhoneCodePresenter)
            }
        }

        if (bindPhone) {
            val svc = AppJoint.find(AnalyticsService::class.java)
                ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.name} interface")
            val event = svc.createEvent("otp_again_btn")
            event.addParam("from", "bind_phone")
            event.send()
        } else {
            val svc = AppJoint.find(AnalyticsService::class.java)
                ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.name} interface")
            val event = svc.createEvent("otp_again_btn")
            event.addParam("from", "login")
            event.send()
        }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val retriever = smsRetriever
        // Handles only request code 2 with RESULT_OK and non-null data.
        if (retriever != null && requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            val msg = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") ?: ""
            // Strips every non-digit, so "Your code is 4821." gives "4821", while "4821, valid 10
            // min" gives "482110" and is rejected for its length of six.
            val cleaned = msg.replace(Regex("[^0-9]+"), "")
            if (cleaned.length == 4 && cleaned.all { it.isDigit() }) {
                // The callback forwards the code, and the stored hint becomes the event source.
                retriever.callback?.invoke(cleaned)
                val source = retriever.hint
                val svc = AppJoint.find(AnalyticsService::class.java)
                    ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java.name} interface")
                val event = svc.createEvent("otp_auto")
                event.addParam("from", source ?: "")
                event.send()
            }
        }
    }

    override fun onDestroy() {
        // The helper keeps its own activity reference, which is used below to unregister.
        activity = null

        smsRetriever?.let {
            // Any exception here is logged, so teardown still reaches the listener removal below.
            try {
                it.activity?.unregisterReceiver(it.receiver)
                it.activity = null
                it.callback = null
            } catch (e: Exception) {
                Logger.logThrowable(e)
            }
        }

        // Only the listener is detached; the shared timer keeps running for the next presenter.
        ClearTask.sharedLock.tickListener = null
        AccountLoginController.Holder.INSTANCE.listeners?.remove(loginListener)
        view = null
    }

    fun showErrorMessage(msg: String?) {
        // With an empty message, the R.string.hlp text is shown, or an empty string if the
        // activity is already gone.
        view?.let {
            it.search(
                when {
                    msg.isNullOrEmpty() -> {
                        val ctx = activity
                        ctx?.getString(R.string.hlp) ?: ""
                    }
                    else -> msg
                }
            )
        }
    }
}
