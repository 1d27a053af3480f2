/*
 * Runs the sign-in screen that offers Facebook, Google, phone, guest and fast login, each gated
 * behind a terms checkbox whose state is kept in shared preferences under "agreementClick". Setup
 * is split across the base activity hooks: getLayoutRes picks the layout by role, initViews binds
 * views and starts the login-info request, onInitViews reads intent extras and calls the
 * presenter, initData reads the remote Facebook switch, and initListeners wires clicks and a
 * config listener. Every login button goes through onClick, which reports an event, asks
 * checkAgreement and, only on true, throttles the button and starts that login path. onDestroy
 * detaches both login services from the activity and removes the config listener.
 */
package app.login.ui

import app.account.LoginPageRegistry
import app.account.LoginPresenter
import app.account.LoginPresenter2
import app.account.LoginView
import app.account2.AccountDeleteChecker
import app.activity.Destroyable
import app.analytics.EventReporter2
import app.appfeature.ReportBussVercScene
import app.bag2.ConnectSuspendBlock
import app.bag2.ScreenViewModel
import com.facebook.FacebookSdk
import app.checks.Preconditions
import sdk.AppStartCallback
import app.deactivation.ErrorDialogConfigurator
import app.events.EventParams
import app.flags.LoginFlags
import app.http.FormBodies
import app.log.Untracked
import app.login.AccountLoginController
import app.login.FacebookLoginService
import app.login.GoogleLoginService
import app.login.verify.LoginNavigator
import ui.main.feature.pages.screens.phone.PhoneLoginActivity
import app.observe.BaseObservable
import app.prefs2.PrefsAccess
import app.review.ActionClickListener
import app.review.ColorLinkSpanType1
import app.review.ColorLinkSpanType2
import app.review.DispatchingClickListener
import app.review.ImplLongClickListener
import app.review.LoginInfoObserver
import app.review.NoUnderlineLinkSpanType1
import app.review.NoUnderlineLinkSpanType2
import app.service.ServiceLocator
import app.setup.ActivitySetup
import analytics.AnalyticsService
import app.status2.UserSessionManager
import app.storage.SpUtilHolder
import strings.StringDecoder
import app.telemetry3.ActivityStateHelper
import app.common.StringConcat
import app.tracking.LoginEventTracker
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.ui4.ToastUtil
import app.ui4.ViewClickUtilsKt.disableClickFor
import utils.CommonUtils
import com.facebook.internal.Validate
import gamecenter.GameCenterActivity
import com.google.android.gms.common.ConnectionResult
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.Country
import com.meldedor.videocall.lib_commons.model.login.hasGetLoginMethodList
import kotlin.jvm.internal.Ref
import app.internal.c4
import kotlinx.coroutines.launch
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

/**
 * Serves as the view side of LoginPresenter2 and as the single click listener for the login
 * buttons and the agreement icon.
 */
class LoginActivity : GameCenterActivity(), LoginPresenter2, View.OnClickListener {
    private lateinit var phoneLoginView: TextView
    private lateinit var googleLoginView // google login
            : TextView
    private var googleLoginAlt: View? = null
    private lateinit var facebookLoginView // facebook login
            : TextView
    private lateinit var guestLoginView: TextView
    private lateinit var agreementText: TextView
    private lateinit var agreementCheckView: ImageView
    private var checkboxView: ImageView? = null
    /**
     * Stays null until fetchLoginConfig runs; null and false both hide the Facebook button.
     */
    private var allowFbLogin: Boolean? = null
    private var backButton: ImageView? = null
    private var titleView: TextView? = null
    private var fastLoginView // fast login
            : View? = null
    private var longPressView: View? = null
    private var extraView: TextView? = null
    private var otherLoginView: View? = null
    /**
     * Read from preferences when the activity is constructed; updateAgreement writes it back so
     * the choice survives restarts.
     */
    var agreed: Boolean = SpUtilHolder.spUtil.getBoolean("agreementClick", false)
    private var googleService: GoogleLoginService? = null
    private var facebookService: FacebookLoginService? = null
    /**
     * Dereferenced in onInitViews and onDestroy, so reaching either before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LoginView
    /**
     * Elapsed-realtime timestamp of the last back press that showed the exit toast, used by
     * onKeyDown's two-second window.
     */
    private var lastBackTime: Long = 0
    /**
     * Defaults to true and is replaced by the "show_skip" extra; it is forwarded to both the
     * verify-code and phone-login screens.
     */
    private var showSkip: Boolean = true
    private var fromSource: String? = ""
    private lateinit var thirdLoginLayout: LinearLayout
    private var skipLoginView: TextView? = null
    private var token: String? = ""
    private var bindPhone: Boolean = false
    /**
     * Added to ConfigManager's listener list in initListeners and removed in onDestroy, so
     * callbacks stop touching views after destruction.
     */
    private var configListener: AppStartCallback? = null

    var debugMode: Boolean = false

    private var screen: ScreenViewModel? = null

    /**
     * Built on first use by fastLogin or guestLogin, with this activity as its context.
     */
    private val deleteChecker: AccountDeleteChecker by lazy { AccountDeleteChecker(this) }
    /**
     * One lazily created dialog shared by fastLogin, guestLogin and showLoading, so show and
     * dismiss always act on the same instance.
     */
    val progressDialog: Dialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 62)
    }

    override fun attach(base: LoginView) {
        this.presenter = base
    }

    override fun sendCode(phone: String?, areaCode: String?, areaId: String?, token: String?, from: String?) {
    }

    /**
     * Passes the phone fields together with this screen's bindPhone, showSkip and fromSource on to
     * the verify screen, then finishes so back does not return here.
     */
    override fun verifyCode(phone: String?, areaCode: String?, areaId: String?, code: String?, from: String?) {
        LoginNavigator.openVerifyCode(this, phone, areaCode, areaId, code, bindPhone, showSkip, from, fromSource)
        finish()
    }

    /**
     * Dismisses the shared progress dialog unless ActivityStack reports the activity gone;
     * onDestroy calls this before tearing down.
     */
    override fun showLoading() {
        if (!ActivityStack.isActivityGone(this)) {
            progressDialog.dismiss()
        }
    }

    override fun hideLoading() {
        finish()
    }

    override fun showToast(msg: String?) {
        ToastUtil.showLongToast(msg)
    }

    private var countries: List<Country>? = null

    override fun showCountries(countries: List<Country>) {
        this.countries = countries
    }

    override fun getLayoutRes(): Int {
        // Non-anchor sessions get layout n7k; anchor sessions get n7l.
        return if (!UserSessionManager.isAnchorRole()) R.layout.n7k else R.layout.n7l
    }

    /**
     * Binds every view before anything reads it; the lateinit views must be set here or later
     * accesses throw.
     */
    override fun initViews() {
        screen = ViewModelProvider(this).get(ScreenViewModel::class.java)
        longPressView = findViewById(R.id.jec)
        backButton = this.findViewById<ImageView?>(R.id.kgp)
        backButton?.visibility = View.VISIBLE
        titleView = this.findViewById<TextView?>(R.id.kgr)
        facebookLoginView = this.findViewById<TextView>(R.id.jrf)
        phoneLoginView = this.findViewById<TextView>(R.id.jra)
        googleLoginView = this.findViewById<TextView>(R.id.jrg)
        guestLoginView = this.findViewById<TextView>(R.id.jrh)
        agreementText = this.findViewById<TextView>(R.id.jr7)
        agreementCheckView = this.findViewById<ImageView>(R.id.jbz)
        checkboxView = this.findViewById<ImageView?>(R.id.jlf)
        thirdLoginLayout = this.findViewById<LinearLayout>(R.id.jig)
        skipLoginView = this.findViewById<TextView?>(R.id.kp_)
        fastLoginView = findViewById(R.id.ke0)
        extraView = findViewById(R.id.khg) as TextView?
        otherLoginView = findViewById(R.id.iih)
        googleLoginAlt = findViewById(R.id.j5r)

        // Must come after agreementCheckView is bound just above, since updateAgreeIcon sets its
        // image.
        updateAgreeIcon()
        try {
            val str: String? = resources!!.getString(R.string.h7u)
            val builder = SpannableStringBuilder()
            builder.append(str)
            // Turns characters 9–23 and 28–42 of the agreement string into two tappable links; a
            // string shorter than 42 characters makes setSpan throw, and the catch below leaves
            // the layout's text untouched.
            builder.setSpan(NoUnderlineLinkSpanType1(this), 9, 23, 0)
            builder.setSpan(
                NoUnderlineLinkSpanType2(this), 28, 42, 0
            )
            // Without LinkMovementMethod, taps on the spans would not reach their click handlers.
            agreementText.movementMethod = LinkMovementMethod.getInstance()
            agreementText.setText(builder, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
        }
        // Underlines the skip label and turns on anti-aliasing for its text.
        val paint: Paint? = skipLoginView?.paint
        paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        val paint1 = skipLoginView?.paint
        paint1?.setAntiAlias(true)
        c4.requireService().prepare()
        if (!c4.requireService().isGoogleAvailable()) {
            googleLoginView.visibility = View.GONE
        }
        // When the flag says no agreement is needed, the screen marks itself agreed and persists
        // it, so checkAgreement returns true without showing a dialog.
        if (!LoginFlags.needAgreement) {
            this.agreed = true
            updateAgreement()
        }
        // If fetchLoginConfig has not run yet, allowFbLogin is still null and the button stays
        // hidden until a config callback re-evaluates it.
        if (allowFbLogin == true) {
            facebookLoginView.visibility = View.VISIBLE
        } else {
            facebookLoginView.visibility = View.GONE
        }
        // Only ever shows the phone button; when the flag is off, the layout's default visibility
        // is kept.
        if (LoginFlags.showPhoneLogin) {
            phoneLoginView.visibility = View.VISIBLE
        }

        val isLab = PrefsAccess.isLab()
        AppLog.d("LoginActivity", "isLab=$isLab")
        // The long-press handler is attached only when PrefsAccess reports a lab build.
        if (isLab) {
            longPressView?.setOnLongClickListener(ImplLongClickListener(this))
        }
        run {
            // Wraps the login-info request; LoginInfoObserver receives results through the source
            // bound to this activity's lifecycle, and observeStatic runs the request in the
            // lifecycle scope.
            val requestObservable = app.util6.CommonUtils.toFlowWrapper(
                ServiceLocator.getService().requestLoginInfo(FormBodies.formBody()),
            )
            requestObservable.source.observe(this, LoginInfoObserver)
            BaseObservable.observeStatic(
                requestObservable, c4.getLifecycleScope(lifecycle)
            )
        }

        run {
            val viewModel: ScreenViewModel? = this.screen
            // The view model was fetched at the top of this method; the null check skips the
            // connect block if it is absent, otherwise ConnectSuspendBlock runs with the app-start
            // scene.
            if (viewModel != null) {
                val startFrom: ReportBussVercScene = ReportBussVercScene.REPORT_BUSS_VERC_SCENE_APP_START
                c4.getViewModelScope(viewModel).launch(block = ConnectSuspendBlock(startFrom, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Reads the launch extras and starts the presenter; the extras block must run before
     * submitLogin because it supplies fromSource, token and bindPhone.
     */
    override fun onInitViews() {
        LoginEventTracker.trackPageShow(fromSource, "third_login")
        ActivitySetup.setup(this)
        LoginPageRegistry.register(this)
        val extras = intent
        if (extras != null) {
            debugMode = extras.getBooleanExtra("debug", false)
            bindPhone = extras.getBooleanExtra("bind_phone", false)
            this.showSkip = extras.getBooleanExtra("show_skip", true)
            fromSource = extras.getStringExtra("from")
            this.token = extras.getStringExtra("token")
            // Missing extras give -1, and only a positive period shows the dialog: 7 shows it, 0
            // or -1 does not.
            val regretPeriod = extras.getIntExtra("delete_regret_period", -1)
            if (regretPeriod > 0) {
                // The configurator is built before the dialog exists, so it gets this holder and
                // can reach the dialog once element is set below.
                val dialogHolder = Ref.ObjectRef<Dialog>()
                val dialog = DialogFactory.createCenteredDialog(
                    this, app.util6.CommonUtils.createDialogContent(
                        this, ErrorDialogConfigurator(this, regretPeriod, dialogHolder)
                    )
                )
                dialogHolder.element = dialog
                dialog.show()
            }
        }

        // With showSkip and bindPhone both set, the back button becomes INVISIBLE and keeps its
        // layout space; with bindPhone but no skip, the title becomes qb7; without bindPhone
        // nothing changes.
        if (showSkip) {
            if (bindPhone) {
                backButton?.visibility = View.INVISIBLE
            }
        } else if (bindPhone) {
            titleView?.setText(R.string.qb7)
        }

        // The new presenter object is not kept. The presenter field is only assigned in attach,
        // and submitLogin below throws if attach has not run by then.
        LoginPresenter(this, this)
        presenter.submitLogin(fromSource, token, bindPhone)

        // Created once here and reused by signInWithGoogle, which only builds a new one if this is
        // still null.
        if (googleService == null) {
            googleService = GoogleLoginService(this)
        }
        // Hides Google login when the service has no activity or Play services does not report
        // SUCCESS, in addition to the availability check in initViews.
        if (googleService?.activity == null
            || (googleService!!.playServices
                .isGooglePlayServicesAvailable((googleService!!.activity)!!) != ConnectionResult.SUCCESS)
        ) {
            googleLoginView.visibility = View.GONE
        }
    }

    override fun initData() {
        fetchLoginConfig()
    }

    /**
     * Fails through Preconditions when ConfigManager has no context; otherwise it reads
     * allow_fb_login with true as the default. It only updates the field, and callers set the
     * button's visibility.
     */
    fun fetchLoginConfig() {
        Preconditions.checkNotNull(ConfigManager.context, "please call init method first")
        allowFbLogin = ConfigManager.getConfig("base", "login_type_config").getBoolean("allow_fb_login", true)
    }

    override fun initListeners() {
        facebookLoginView.setOnClickListener(this)
        googleLoginView.setOnClickListener(this)
        guestLoginView.setOnClickListener(this)
        fastLoginView?.setOnClickListener(this)
        phoneLoginView.setOnClickListener(this)
        agreementCheckView.setOnClickListener(this)
        googleLoginAlt?.setOnClickListener(this)
        // Success and failure both re-read the config and re-apply Facebook visibility, so the
        // button follows whatever value is available at that moment; onStart does nothing.
        configListener = object : AppStartCallback {
            override fun onFailure() {
                fetchLoginConfig()
                if (allowFbLogin == true) {
                    facebookLoginView.visibility = View.VISIBLE
                } else {
                    facebookLoginView.visibility = View.GONE
                }
            }

            override fun onSuccess() {
                fetchLoginConfig()
                if (allowFbLogin == true) {
                    facebookLoginView.visibility = View.VISIBLE
                } else {
                    facebookLoginView.visibility = View.GONE
                }
            }

            override fun onStart() {
            }
        }

        // The contains check keeps the listener from being registered twice if initListeners runs
        // again.
        if (!ConfigManager.getListeners().contains(configListener)) {
            ConfigManager.getListeners().add(configListener!!)
        }
        val skipView = skipLoginView
        if (skipView != null) {
            // Reveals the third-party login options and briefly blocks repeated taps
            skipView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    skipView.isClickable = false
                    extraView?.visibility = View.GONE
                    skipLoginView?.visibility = View.GONE
                    thirdLoginLayout.visibility = View.VISIBLE
                    otherLoginView?.visibility = View.VISIBLE

                    // The view re-enables its own clicks 600 ms after the swap.
                    skipView.postDelayed({ skipView.isClickable = true }, 600)
                }
            })
        }
    }


    /**
     * Shows the progress dialog, then runs the account check for "did". Its first two callbacks
     * call refreshLogin with true and false, and the other three, including the one that receives
     * a Throwable, dismiss the dialog.
     */
    fun fastLogin() {
        val progress = progressDialog
        progress.show()
        deleteChecker.checkUsedAccount(
            "did",
            null,
            null,
            true,
            true,
            { AccountLoginController.Holder.INSTANCE.refreshLogin(true) },
            { AccountLoginController.Holder.INSTANCE.refreshLogin(false) },
            { progressDialog.dismiss() },
            { throwable: Throwable? -> progressDialog.dismiss() },
            { progressDialog.dismiss() }
        )
    }

    /**
     * Same flow as fastLogin, except the fourth argument is false and the first two callbacks call
     * logout instead of refreshLogin.
     */
    fun guestLogin() {
        val progress = this.progressDialog
        progress.show()
        deleteChecker.checkUsedAccount(
            "did",
            null,
            null,
            false,
            true,
            { AccountLoginController.Holder.INSTANCE.logout(true) },
            { AccountLoginController.Holder.INSTANCE.logout(false) },
            { progressDialog.dismiss() },
            { throwable: Throwable? -> progressDialog.dismiss() },
            { progressDialog.dismiss() }
        )
    }

    /**
     * Always sends a login_agreement_check event with the current state and path, and throws
     * IllegalStateException if no AnalyticsService is registered. When not agreed, it shows a
     * bottom dialog. The result is read before any dialog button is pressed, so false means the
     * caller skips the login for this tap.
     */
    fun checkAgreement(path: String): Boolean {
        run {
            val isCheck = this.agreed.toString()
            val Empty = AppJoint.instance.getService(
                AnalyticsService::class.java
            )
            if (Empty == null) {
                throw IllegalStateException(
                    StringConcat.appendClassName(
                        AnalyticsService::class.java, StringBuilder("Need impl "), " interface"
                    ).toString()
                )
            }
            val event = Empty.event("login_agreement_check")
            event.put("isCheck", isCheck)
            event.put("path", path)
            event.send()
        }
        // The dialog is skipped when ActivityStateHelper reports the activity inactive; the method
        // still returns false.
        if (!agreed && !ActivityStateHelper.isInactive(this)) {
            run {
                val builder = AlertDialog.Builder(this)
                val view = InflaterProvider.from(this).inflate(R.layout.dde, null)
                val dialog_close = view.findViewById<ImageView>(R.id.jl1)
                val dialog_ok = view.findViewById<TextView>(R.id.kq2)
                val dialog_tip = view.findViewById<TextView>(R.id.kq9)
                try {
                    val text: String? = resources!!.getString(R.string.q3r)
                    val builder_tip = SpannableStringBuilder()
                    builder_tip.append(text)
                    // Links the first and last 14 characters: for a 60-character text, spans 0–14
                    // and 46–60. A text shorter than 14 gives a negative start, and the catch
                    // below swallows the exception.
                    builder_tip.setSpan(
                        ColorLinkSpanType1(this), 0, 14, 0
                    )
                    val len = text!!.length
                    builder_tip.setSpan(
                        ColorLinkSpanType2(this),
                        len - 14,
                        len,
                        0
                    )
                    dialog_tip.movementMethod = LinkMovementMethod.getInstance()
                    dialog_tip.setText(
                        builder_tip,
                        TextView.BufferType.SPANNABLE
                    )
                } catch (e: Exception) {
                }
                val dialog = builder.create()
                // The window's setContentView runs after show, replacing the AlertDialog's
                // built-in content with the inflated view.
                dialog.show()
                dialog.setCanceledOnTouchOutside(false)
                val window = dialog.window
                if (window != null) {
                    // An empty drawable background leaves only the inflated layout visible.
                    window.setBackgroundDrawable(BitmapDrawable())
                    window.setContentView(view)
                    val wl = window.attributes
                    val wm = getSystemService(WINDOW_SERVICE) as WindowManager
                    // API 30 and later read the width from current window metrics, while older
                    // versions fall back to display metrics; full width plus bottom gravity pins
                    // the dialog to the bottom edge.
                    val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        wm.currentWindowMetrics.bounds.width()
                    } else {
                        val dm = DisplayMetrics()
                        wm.defaultDisplay.getMetrics(dm)
                        dm.widthPixels
                    }
                    wl!!.width = width
                    wl.height = WindowManager.LayoutParams.WRAP_CONTENT
                    wl.gravity = Gravity.BOTTOM
                    window.setAttributes(wl)
                }
                // The OK and close buttons both get the login path and the dialog, so they can act
                // on the method the user was trying.
                val linkClickListener: View.OnClickListener = ActionClickListener(path, this, dialog, 0)
                dialog_ok.setOnClickListener(linkClickListener)

                val closeListener: View.OnClickListener =
                    DispatchingClickListener(0, path, dialog)
                dialog_close.setOnClickListener(closeListener)
            }
        }
        return this.agreed
    }

    /**
     * Forwards the same five extras that onInitViews reads, so the phone screen starts with
     * identical flags; this screen stays open, and a null source is reported as an empty string.
     */
    fun openPhoneLogin() {
        val debug = debugMode
        val bindPhone = this.bindPhone
        val showSkip = this.showSkip
        val from = fromSource
        val token = this.token
        val intent = Intent(this, PhoneLoginActivity::class.java)
        intent.putExtra("debug", debug)
        intent.putExtra("bind_phone", bindPhone)
        intent.putExtra("show_skip", showSkip)
        intent.putExtra("from", from)
        intent.putExtra("token", token)
        this.startActivity(intent)

        run {
            val s: String? = this.fromSource
            val Empty = AppJoint.instance.getService(
                AnalyticsService::class.java
            )
            if (Empty == null) {
                throw IllegalStateException(
                    StringConcat.appendClassName(
                        AnalyticsService::class.java, StringBuilder("Need impl "), " interface"
                    ).toString()
                )
            }
            val event = Empty.event("login_phone_btn")
            event.put("from", if (s == null) "" else s)
            event.send()
        }
    }

    /**
     * Reuses the service from onInitViews when present, runs checkPlayServices(true), then reports
     * login_google_btn with the source.
     */
    fun signInWithGoogle() {
        if (googleService == null) {
            googleService = GoogleLoginService(this)
        }
        googleService?.checkPlayServices(true)
        run {
            val s: String? = this.fromSource
            val Empty = AppJoint.instance.getService(
                AnalyticsService::class.java
            )
            if (Empty == null) {
                throw IllegalStateException(
                    StringConcat.appendClassName(
                        AnalyticsService::class.java, StringBuilder("Need impl "), " interface"
                    ).toString()
                )
            }
            val event = Empty.event("login_google_btn")
            event.put("from", if (s == null) "" else s)
            event.send()
        }
    }

    /**
     * Hides the checkbox only when agreed and never shows it again on uncheck; it then refreshes
     * the icon and persists the flag.
     */
    fun updateAgreement() {
        if (this.agreed) {
            checkboxView?.visibility = View.GONE
        }
        updateAgreeIcon()
        SpUtilHolder.spUtil.setBoolean("agreementClick", this.agreed)
    }

    /**
     * Resets isProfileSent, then, only if the service still has an activity, sets the app ID and
     * client token and initialises the SDK. Validate sits outside the try, so an empty app ID
     * propagates; SDK init errors are printed and tracked as "fb_login". The click event is sent
     * in every case.
     */
    fun signInWithFacebook() {
        if (facebookService == null) {
            facebookService = FacebookLoginService(this)
        }
        val fb = facebookService
        if (fb != null) {
            FacebookLoginService.isProfileSent = false
            if (fb.activity != null) {
                val appId = fb.facebookId
                Validate.notNullOrEmpty(appId, "applicationId")
                FacebookSdk.setApplicationId(appId)
                FacebookSdk.setClientToken(fb.facebookToken)
                try {
                    FacebookSdk.sdkInitialize(
                        fb.activity!!.applicationContext,
                        fb.facebookInitListener
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LoginEventTracker.trackError(e.message, "fb_login")
                }
            }
        }
        run {
            val s: String? = this.fromSource
            val Empty = AppJoint.instance.getService(
                AnalyticsService::class.java
            )
            if (Empty == null) {
                throw IllegalStateException(
                    StringConcat.appendClassName(
                        AnalyticsService::class.java, StringBuilder("Need impl "), " interface"
                    ).toString()
                )
            }
            val event = Empty.event("login_facebook_btn")
            event.put("from", if (s == null) "" else s)
            event.send()
        }
    }

    fun updateAgreeIcon() {
        if (agreed) {
            agreementCheckView.setImageResource(R.mipmap.op6)
        } else {
            agreementCheckView.setImageResource(R.mipmap.op1)
        }
    }

    /**
     * Forwards results to the Facebook callback manager and the Google handler; a RESULT_OK for
     * request 444 also finishes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fb = facebookService
        if (fb != null) {
            val manager = fb.callbackManager
            manager?.onActivityResult(requestCode, resultCode, data)
        }
        googleService?.handleResult(requestCode, resultCode)
        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Dispatches by view id, and v!! throws on a null view. Every login branch reports its event
     * first, then runs only if checkAgreement returns true.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.kgp) {
            finish()
            return
        }
        if (v.id == R.id.jrf) {
            val s: String? = hasGetLoginMethodList.toString()
            val builder = EventReporter2(StringDecoder.decode("nqikpav{rgauvcvg"))
            EventParams.putTwoEncodedPairs("v{rg", builder, "facebook", "xkukvqtafcvc", s)
            builder.send()
            if (checkAgreement("facebook")) {
                // The button is disabled only after agreement passes, so a declined tap leaves it
                // clickable.
                disableClickFor(800, v)
                signInWithFacebook()
            }
            return
        }
        if (v.id == R.id.jrg || v.id == R.id.j5r) {
            val s: String? = hasGetLoginMethodList.toString()
            val builder = EventReporter2(StringDecoder.decode("nqikpav{rgauvcvg"))
            EventParams.putTwoEncodedPairs("v{rg", builder, "google", "xkukvqtafcvc", s)
            builder.send()
            if (checkAgreement("google")) {
                disableClickFor(800, v)
                signInWithGoogle()
            }
            return
        }
        if (v.id == R.id.jra) {
            val s: String? = hasGetLoginMethodList.toString()
            val builder = EventReporter2(StringDecoder.decode("nqikpav{rgauvcvg"))
            EventParams.putTwoEncodedPairs("v{rg", builder, "phone", "xkukvqtafcvc", s)
            builder.send()
            if (checkAgreement("phone")) {
                disableClickFor(800, v)
                openPhoneLogin()
            }
            return
        }

        if (v.id == R.id.jrh) {
            val s: String? = hasGetLoginMethodList.toString()
            val builder = EventReporter2(StringDecoder.decode("nqikpav{rgauvcvg"))
            EventParams.putTwoEncodedPairs("v{rg", builder, "guest", "xkukvqtafcvc", s)
            builder.send()
            if (checkAgreement("guest")) {
                disableClickFor(800, v)
                guestLogin()
            }
            return
        }

        if (v.id == R.id.ke0) {
            val s: String? = hasGetLoginMethodList.toString()
            val builder = EventReporter2(StringDecoder.decode("nqikpav{rgauvcvg"))
            EventParams.putTwoEncodedPairs("v{rg", builder, "fast", "xkukvqtafcvc", s)
            builder.send()
            if (checkAgreement("fast")) {
                disableClickFor(800, v)
                fastLogin()
            }
            return
        }

        if (v.id == R.id.kgi) {
            LoginEventTracker.trackSkip(fromSource)
            finish()
            return
        }

        if (v.id == R.id.jl1) {
            run {
                val Empty = AppJoint.instance.getService(
                    AnalyticsService::class.java
                )
                if (Empty == null) {
                    throw IllegalStateException(
                        StringConcat.appendClassName(
                            AnalyticsService::class.java, StringBuilder("Need impl "), " interface"
                        ).toString()
                    )
                }
                Empty.event("login_close_click").send()
            }
            onBackPressed()
            return
        }

        if (v.id == R.id.jbz) {
            // Toggles the choice, then updateAgreement refreshes the icon and persists it.
            agreed = !this.agreed
            updateAgreement()
            return
        }
    }

    /**
     * Dismisses the progress dialog, clears the services' activity references, stops Facebook
     * tracking, notifies the presenter and unregisters from LoginPageRegistry and ConfigManager
     * before the base teardown.
     */
    override fun onDestroy() {
        showLoading()
        if (googleService != null) {
            googleService?.activity = null
        }
        val fb = facebookService
        if (fb != null) {
            val listener = fb.loginResultListener
            if (listener != null && listener.isTracking) {
                listener.stopTracking()
            }
            FacebookLoginService.isProfileSent = false
            fb.activity = null
        }
        presenter.onDestroy()
        LoginPageRegistry.unregister(this)
        if (configListener != null) {
            ConfigManager.getListeners().remove(configListener)
            configListener = null
        }
        super.onDestroy()
    }

    /**
     * Back is always consumed. A press more than 2000 ms after lastBackTime shows a toast and
     * restarts the window, while a quicker one finishes all activities: a first press at 10000
     * followed by one at 11500 (1500 apart) exits, but one at 12500 shows the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((SystemClock.elapsedRealtime() - lastBackTime) > 2000) {
                lastBackTime = SystemClock.elapsedRealtime()
                ToastUtil.showShortToastResource(R.string.h49)
            } else {
                ActivityStack.finishAll()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /** Read by DispatchingClickListener's dialog-cancel case before it tracks the cancel. */
        const val DEFAULT_CODE = 0
    }
}
