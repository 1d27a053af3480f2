/*
 * Connects an app-side pay service interface to a pay SDK and a Google Play billing service, and
 * reports each step to several trackers. PayBridge builds a PayOrder from a ServiceOrderInfo and
 * checks it. It then either opens a pay activity with request code 152 or fetches a pay
 * configuration first, and onActivityResult turns the returned result code into PayCallback calls
 * that reach the registered Listener. Activities are kept in activeActivities by simple class
 * name. Each one gets a NativeListener on the billing manager and an ActivityObserver that
 * unregisters it on destroy, so registerActivity and unregisterActivity must stay paired. The
 * Listener, the session info and the last order are shared mutable fields read by the callbacks.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import app.billing.BillingListener
import app.billing.BillingOp
import app.billing.BillingService

import billinglog.BillingLogger

import app.callback2.Listener

import unnamed.ImageCaptureHelper

import app.http.ServiceType as Service2

import codeprobe.sampling.recording.codes.CodeRecorder

import com.android.billingclient.api.ProductDetails
import com.base.paysdk.pay.model.PayError
import com.base.paysdk.pay.model.PayOrder
import com.base.paysdk.pay.util.CacheCleaner
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo

import app.ui4.ActivityStack
import app.ui4.AppLog

import pay.net.ConfigHolder

import dialogs.LoadingDialog

import app.analytics.EventReporter2

import app.tracking.EventSender

import floatprobe.sampling.recording.floats.FloatRecorder

import track.Tracker
import app.crypto.MediaHelper

import cache.VersionCache

import activity.CommonHelper
import activity.StringHelper
import app.log.LogFormat
import common.HashCombiner

import java.lang.ref.SoftReference
import app.internal.c4


import kotlinx.coroutines.launch

import logs.LogJoin

import app.ui.base.LifecycleListener

import app.pay.PayInfo
import app.pay.PayServiceCallback

import paymentui.base.view.checkout.page.deeplink.DeeplinkPayActivity
import paymentui.base.view.checkout.page.nativepay.PayNativeActivity
import paymentui.base.view.checkout.page.simple.SimplePayActivity

import pay.PayConfigCallback as ConfigLoadCallback
import pay.PayOptionLogic

import app.pay3.EnvConfig
import app.pay3.NativePayManager
import app.pay3.PayCallback
import app.pay3.PayLaunchRequest as PayOptionCallback
import app.pay3.PaySdk
import app.pay3.PayService

import adapter.PayAdapterGroup
import adapter.PayHandler

import request.PayConfigRequest

import sdkutil.SdkLog
import sdkutil.SdkPrefs
import sdkutil.DiskCache
import common.Logger

import app.callback.ServiceApi
import app.callback.ServiceListener

import app.status2.UserSessionManager

import threading.MainThread

import tracking.EventTracker

import unnamed.CommonOps

import valueprobe.sampling.values.ValueRecorder

/** Connects the app's pay service to the pay SDK and to the billing service. */
class PayBridge : PayServiceCallback {

    companion object {
        /** Flag added to the pay-start event. */
        @JvmField
        var debugMode: Boolean = false

        /**
         * Attach Google Play prices to list of products.
         *
         * Filters list to products that are part of skuDetails.
         */
        @JvmStatic
        fun attachSkuPrices(productList: List<*>, skuDetails: List<ProductDetails>): ArrayList<Any?> {
            // Products keep their order from productList and the result keeps only those with a
            // matching productId; for products A, B, C and sku details for C and B, the result is
            // B then C, each with its price fields filled.
            val filteredList = ArrayList<Any?>()
            for (item in productList) {
                // An element that is not a Product makes this cast throw ClassCastException, so
                // callers must pass only Product items.
                val p = item as Product
                for (sku in skuDetails) {
                    if (p.productId == sku.productId) {
                        val price = sku.oneTimePurchaseOfferDetails
                        // A matching sku without one-time purchase details still keeps the product
                        // in the result, but its skuPrice and priceAMountMicros are left as they
                        // were.
                        if (price != null) {
                            val formattedPrice = price.formattedPrice
                            p.skuPrice = formattedPrice
                            p.priceAMountMicros = price.priceAmountMicros
                            LogFormat.logValue("ir rtkeg?", StringBuilder(), formattedPrice, MediaHelper.decodeText("zjuair"))
                        }
                        filteredList.add(item)
                        // Only the first sku with the same productId is used; if productList holds
                        // the same product twice, both entries are added.
                        break
                    }
                }
            }
            return filteredList
        }
    }

    /**
     * The billing service singleton is fetched on the first getManager call, so merely
     * constructing PayBridge does not touch BillingService.
     */
    val managerLazy = lazy { BillingService.Holder.INSTANCE }
    fun getManager(): BillingService = managerLazy.value

    /**
     * Guards initPaySdk. It is set before the SDK setup runs and reset only when that setup
     * throws.
     */
    @Volatile
    var initialized = false

    /**
     * Keys are activity simple class names, so two instances of one activity class share a slot. A
     * null value marks an unregistered activity whose key is kept, and insertion order decides
     * which activity onCancel picks first.
     */
    val activeActivities = LinkedHashMap<String, ComponentActivity?>()
    /**
     * Set by registerListener and cleared by showOrderDialog. resultListener and
     * NativeListener.reset use it to notify the app side, and skip the call while it is null.
     */
    var resultCallback: Listener? = null
    /**
     * Invoked by NativeListener.reportList with the purchase list whenever the billing side
     * reports with its callback flag set.
     */
    var pendingCallback: ChatFragment? = null
    /**
     * Only its size is read here, and it is reported in the pay-start event; a null list is
     * reported as the text "null".
     */
    var skuDetails: List<ProductDetails>? = ArrayList<ProductDetails>()
    /**
     * Set when a pay flow starts inside handleServiceOrder. onActivityResult ignores every result
     * while it is still null.
     */
    var orderInfo: ServiceOrderInfo? = null
    /**
     * Replaced by each handleServiceOrder call; its token, name and channel go into every batch
     * tracking event, and ext serves as the order id in billing error events.
     */
    @Volatile var sessionInfo = PayInfo(null, null, null, 15)

    val channelId: String

    /**
     * Construction fails with IllegalStateException when AppJoint has no ServiceListener
     * implementation; otherwise its name becomes the channel id passed to the SDK and to login
     * events.
     */
    init {
        val it = AppJoint.instance.service(ServiceListener::class.java)
            ?: throw IllegalStateException(
                StringHelper.appendClassName(ServiceListener::class.java, StringBuilder("Need impl "), " interface")
            )
        channelId = it.getName()
    }

    /**
     * Initializes the pay SDK at most once per successful run. With no access token it uses the
     * SDK's own environment setup; otherwise it builds a ConfigHolder whose hosts and paths all
     * depend on EnvConfig.DEBUG.
     */
    override fun initPaySdk(application: Application) {
        if (initialized){
            return
        }
        // Setting the flag before the work means a second call during setup returns at once
        // instead of initializing twice.
        initialized = true
        AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("ufm kpkv"))
        try {
            val clientKey = AppJoint.instance.service(ServiceApi::class.java)
                ?: throw IllegalStateException("Need impl " + ServiceApi::class.java.simpleName + " interface")

            val accessToken = clientKey.getAccessToken()
            // An empty access token means there is no app id to configure, so the SDK is left to
            // pick its environment from the channel id alone.
            if (accessToken.isEmpty()) {
                PaySdk.initWithEnv(application, channelId)
            } else {
                // The debug environment switches every endpoint to the test hosts.
                val payUrl = if (EnvConfig.DEBUG) "http://api-test.arcade.example:8001" else "http://test.checkout.example"
                val bpa1 = if (EnvConfig.DEBUG) "http://api-test.arcade.example:8009" else "http://test.checkout.example"
                val bpa3 = if (EnvConfig.DEBUG) "https://api.arcade.example" else "https://api.checkout.example"
                val logUrl = if (EnvConfig.DEBUG) "https://log.tunes.example" else "https://l.checkout.example"

                val xPayUrl = if (EnvConfig.DEBUG) "/api/pay/pay/order" else "/api/checkout/pay/order"
                val xGetPayConfig = if (EnvConfig.DEBUG) "/api/pay/pay/get_pay_config" else "/api/checkout/pay/get_pay_type_v2"
                val xCallback = if (EnvConfig.DEBUG) "/api/pay/callback/sdk_cb" else "/api/checkout/callback/sdk_callback"
                val xAppConfigGet = if (EnvConfig.DEBUG) "/api/appconfig/config/get" else "/fapi/appconfig/config/get"

                // Both checksum keys are read from the same CancelPayChecksum value.
                val data = Service2.CancelPayChecksum
                val checksum = data.value()
                val cancelChecksum = data.value()

                PaySdk.init(
                    application, ConfigHolder().apply {
                        apiHost = payUrl
                        appId = accessToken
                        callbackHost = bpa1
                        configHost = bpa3
                        // The fallback host comes from the "app.domain" system property on port
                        // 8019, and falls back to localhost when the property is unset.
                        fallbackHost = "http://${System.getProperty("app.domain", "localhost")}:8019"
                        logHost = logUrl
                        checksumKey = checksum
                        cancelChecksumKey = cancelChecksum
                        orderPath = xPayUrl
                        payConfigPath = xGetPayConfig
                        callbackPath = xCallback
                        appConfigPath = xAppConfigGet
                        logPath = "/log"
                        cancelPath = "/api/pay/pay/cancel"
                        useOldDomain = false
                    },
                    channelId,
                )
            }
        } catch (e: Exception) {
            // Clearing the flag after a failure lets a later initPaySdk call try again; for
            // example, a missing ServiceApi throws here and leaves the SDK uninitialized.
            initialized = false
            e.printStackTrace()
            ImageCaptureHelper.logFailure("kpkv ufm gttqt ", StringBuilder(), e, MediaHelper.decodeText("zjuair"))
        }
    }

    /**
     * Ends the current pay session. It blanks the session fields, drops both app callbacks and
     * unregisters the activity, so later billing events for it are no longer delivered through
     * this bridge.
     */
    override fun showOrderDialog(activity: ComponentActivity) {
        with(sessionInfo){
            name = MediaHelper.decodeText("")
            token = MediaHelper.decodeText("")
            channel = MediaHelper.decodeText("")
        }
        resultCallback = null
        pendingCallback = null
        unregisterActivity(activity)
    }

    override fun registerListener(listener: Listener) {
        resultCallback = listener
    }

    /**
     * The logged-in user's mid and uid are pushed into the billing manager before the activity
     * registers, so the in-app order sync that follows already has both ids.
     */
    override fun attachActivity(activity: ComponentActivity) {
        UserSessionManager.getUserInfo()?.let {
            notifyPayResult(it.mid ?: "", it.getUid() ?: "", false)
        }
        registerActivity(activity)
        getManager().syncInappOrder(activity)
    }

    /**
     * Registration adds two hooks: a lifecycle observer that calls unregisterActivity on destroy,
     * and a NativeListener in the billing manager's listener list. Activities whose class has no
     * simple name, such as anonymous classes, are ignored.
     */
    fun registerActivity(activity: ComponentActivity) {
        val key = activity::class.simpleName ?: return
        // Returns early when a live entry already exists under the same class name, so repeated
        // calls from attachActivity and handleServiceOrder do not add duplicate billing listeners.
        if (activeActivities.containsKey(key) && activeActivities[key] != null){
            return
        }

        activeActivities[key] = activity
        AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("cffIqqingRc{Nkuvgpgt ").plus(key))

        // The ActivityObserver created here is what later calls unregisterActivity when this
        // activity is destroyed, and it is added through a task posted with MainThread.
        MainThread.post {
            c4.addLifecycleObserver(activity.lifecycle, ActivityObserver(activity, this))
        }

        // Billing events of this activity are reported through its own listener.
        val manager = getManager()
        val listener = NativeListener(activity, this)
        Logger.info(BillingService.LOG, "add listener, activity: ".plus(activity.localClassName))
        listener.name = activity.localClassName
        // The billing manager's listener list is shared with its own callbacks, so it is locked
        // while the listener is added.
        synchronized(manager.listeners) {
            manager.listeners.add(listener)
        }
        BillingLogger.instance.log(manager.uid, manager.payMid, "add listener, activity: ".plus(activity.localClassName))
    }

    /**
     * The key stays in the map with a null value rather than being removed, which lets
     * registerActivity register that class again. Failures from removing the billing listener are
     * logged and do not propagate.
     */
    fun unregisterActivity(activity: ComponentActivity) {
        try {
            activity::class.simpleName?.let { activityKey ->
                activeActivities.put(activityKey, null)
                getManager().removeListener(activity)
            }
        } catch (e1: Exception) {
            ImageCaptureHelper.logFailure(
                "cevkxkv{ fguvtq{ tgoqxg iqqing ugtxkeg gttqt ", StringBuilder(), e1, MediaHelper.decodeText("zjuair")
            )
        }
    }

    /**
     * Starts a payment for one service order. It reports the start, then finds the topmost
     * activity not in picture-in-picture, builds and checks a PayOrder inside that activity's
     * lifecycle coroutine, reports device and order data, and then opens a pay activity directly
     * or loads the pay configuration first.
     */
    override fun handleServiceOrder(orderInfo: ServiceOrderInfo, productId: String, orderName: String, country: String, payType: Int, sessionInfo: PayInfo) {

        val s1 = EventReporter2(MediaHelper.decodeText("cevkqparc{aumw"))
        val s2 = HashCombiner.putParam("irarc{", s1, MediaHelper.decodeText("uwdacevkqp"), "jcuaumw")
        val sizeKey = CommonHelper.putBoolAndGet(debugMode, s1, s2, "umwauk|g")
        // A null skuDetails list makes size null, which is sent as the text "null".
        val size = skuDetails?.size
        s1.putParam(sizeKey, size.toString())

        s1.sendDefault()

        // The new session info is stored before tracking, so the pay-start event and every later
        // callback event carry this order's session ids.
        this.sessionInfo = sessionInfo
        EventTracker.trackBatchEvent(
            MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{auvctvarc{"),
            orderId = orderInfo.mOderId ?: MediaHelper.decodeText(""),
            sessionId = this.sessionInfo.token, name = this.sessionInfo.name, channel = this.sessionInfo.channel
        )

        AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("uvctv rc{ rtg"))
        // Without a suitable activity the flow cannot show UI, so an error event is tracked and
        // nothing else happens; orderInfo also stays unchanged, so onActivityResult keeps ignoring
        // results.
        val activity = ActivityStack.findTopActivityNotInPip(false) as? ComponentActivity
        if (activity == null) {
            EventTracker.trackBatchEvent(
                MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{agttqt"),
                orderId = orderInfo.mOderId ?: MediaHelper.decodeText(""),
                errMessage = MediaHelper.decodeText("gttqtacevapwnn"),
                sessionId = this.sessionInfo.token, name = this.sessionInfo.name, channel = this.sessionInfo.channel
            )
            return
        }

        // The coroutine belongs to the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed before it runs.
        activity.lifecycle.coroutineScope.launch {

            AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("uvctv rc{"))

            registerActivity(activity)
            this@PayBridge.orderInfo = orderInfo
            val manager = NativePayManager.INSTANCE
            // Disabling toasts here also fixes the debug flag later passed to PayConfigRequest as
            // false.
            manager.toastEnabled = false

            val payOrder = PayOrder()
            payOrder.setMid(orderInfo.mid ?: "")
            payOrder.setmOrderId(orderInfo.mOderId ?: "")
            payOrder.setUid(orderInfo.uid ?: "")
            // A non-empty payAmountStr wins over payAmount. For payAmountStr "" and payAmount
            // "99", the order amount becomes "99", and when both are null it becomes "".
            payOrder.setPayAmount(orderInfo.payAmountStr?.takeIf { it.isNotEmpty() } ?: (orderInfo.payAmount ?: ""))
            payOrder.setUnit(orderInfo.unit ?: "")
            payOrder.setPhoneNumber(orderInfo.phoneNum ?: "")
            payOrder.setChecksum(orderInfo.checksum ?: "")
            payOrder.setCountry(MediaHelper.decodeText("kp"))
            payOrder.setChannelId(orderInfo.channelId ?: MediaHelper.decodeText(""))
            payOrder.setProductId(productId)
            payOrder.setOrderName(orderInfo.orderName)
            payOrder.setClientType(orderInfo.clientType ?: MediaHelper.decodeText(""))
            payOrder.setCallbackUrl(orderInfo.callBackUrl ?: MediaHelper.decodeText(""))
            payOrder.setSkuType(MediaHelper.decodeText("kpcrr"))
            payOrder.setPayType(orderInfo.payType)
            payOrder.setReturnUrl(orderInfo.returnUrl)

            // Passing false skips the login event but still copies this order's mid and uid into
            // the billing manager before payment starts.
            notifyPayResult(payOrder.getMid(), payOrder.getUid(), false)

            val mid = payOrder.getMid()
            val uid = payOrder.getUid()
            val log = NativePayManager.log
            Logger.debug(log, "payBtnClickReport")
            // The click event is logged only on the main thread and only when both mid and uid are
            // present; off the main thread a warning is logged instead.
            if (!PayService.isMainThread()) {
                SdkLog.warn(PayService.log.name, "Err -> Method must be called in UI thread.")
            } else if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid)) {
                Tracker.getInstance().logEvent(
                    activity, "pay_game_btn_click", uid, "game_pay_mid", mid, "uid", uid, "pay_sdk_anm", "pay_sdk"
                )
            }
            Logger.debug(log, "startPayTransaction isDebug\uff1a" + manager.toastEnabled)
            // The whole flow needs an initialized SDK with at least one adapter; otherwise the
            // user gets an "sdk is not initialized" toast and nothing is sent.
            if (PaySdk.application != null && PaySdk.getAdapters().size >= 1) {
                Logger.debug(log, "payOrder:" + payOrder.printString())

                // Drop the cached pay data once when no version code is stored yet.
                val cachedVersion = VersionCache.versionCode
                // The cache is wiped only when there is no version code in memory and none in
                // SharedPreferences. The stored value is copied into VersionCache, so this runs at
                // most once per process while a stored code exists.
                if (cachedVersion.isNullOrEmpty()) {
                    val storedVersion = SdkPrefs.getString(PaySdk.application, "version_code", null)
                    VersionCache.versionCode = storedVersion
                    if (storedVersion.isNullOrEmpty()) {
                        CacheCleaner.clear(PaySdk.application)
                        val store = DiskCache.get(PaySdk.application).store
                        // The in-memory index and size counter are reset together with the
                        // directory files, so the disk cache does not list entries whose files are
                        // gone.
                        store.entries.clear()
                        store.size.set(0L)
                        val files = store.directory.listFiles()
                        if (files != null) {
                            for (file in files) {
                                file.delete()
                            }
                        }
                        SdkPrefs.putString(PaySdk.application, "123", "version_code")
                    }
                }

                val invalid: Boolean
                // The checks run in a fixed order and report only the first failure. For a mid
                // "m1", an empty order id and an empty uid, only "The m_order_id can not be
                // empty." is shown.
                if (TextUtils.isEmpty(payOrder.getMid())) {
                    manager.showError("The mid can not be empty.")
                    invalid = true
                } else if (TextUtils.isEmpty(payOrder.getmOrderId())) {
                    manager.showError("The m_order_id can not be empty.")
                    invalid = true
                } else if (TextUtils.isEmpty(payOrder.getUid())) {
                    manager.showError("The uid can not be empty.")
                    invalid = true
                } else if (!TextUtils.isEmpty(payOrder.getPayAmount())) {
                    invalid = false
                } else {
                    manager.showError("The amount can not be empty.")
                    invalid = true
                }

                if (!invalid) {
                    // The stored session time is divided by 1000, so a saved value of 125000 is
                    // reported as 125; a missing value is reported as 0.
                    val session = PaySdk.application.getSharedPreferences("app_sp_file", 0).getLong("app_session_time", 0L) / 1000L
                    var lastUpdateTime = -1L
                    // A failed package lookup leaves both install times at -1, which the
                    // pay_active event then reports as "-1".
                    val firstInstallTime: Long = try {
                        PaySdk.application.applicationContext.packageManager
                            .getPackageInfo(PaySdk.application.packageName, 0).firstInstallTime
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        -1L
                    }
                    val firstInstall = firstInstallTime.toString()
                    try {
                        lastUpdateTime = PaySdk.application.packageManager.getPackageInfo(PaySdk.application.packageName, 0).lastUpdateTime
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    val lastUpdate = lastUpdateTime.toString()

                    // Report which UPI apps are available on the device.
                    val upiIntent = Intent()
                    upiIntent.action = "android.intent.action.VIEW"
                    upiIntent.data = Uri.parse("upi://pay")
                    val resolveInfos: List<ResolveInfo> = PaySdk.application.packageManager.queryIntentActivities(upiIntent, 0)
                    val upiPackages = ArrayList<String>()
                    for (resolveInfo in resolveInfos) {
                        upiPackages.add(resolveInfo.activityInfo.packageName)
                    }
                    val installedPackages: List<PackageInfo> = PaySdk.application.packageManager.getInstalledPackages(0)
                    var paytmInstalled = false
                    for (packageInfo in installedPackages) {
                        if ("net.one97.paytm" == packageInfo.packageName) {
                            paytmInstalled = true
                            break
                        }
                    }
                    // Each flag is "1" or "0". The first one checks the full list of installed
                    // packages, while the rest check only the packages that answered the UPI
                    // intent.
                    val ptmInstalled = if (paytmInstalled) "1" else "0"
                    val ptmUpiInstalled = if (upiPackages.contains("net.one97.paytm")) "1" else "0"
                    val gpayInstalled = if (upiPackages.contains("com.google.android.apps.nbu.paisa.user")) "1" else "0"
                    val phpeInstalled = if (upiPackages.contains("com.phonepe.app")) "1" else "0"
                    val airtelInstalled = if (upiPackages.contains("com.myairtelapp")) "1" else "0"
                    val freechargeInstalled = if (!upiPackages.contains("com.freecharge.android")) "0" else "1"
                    Tracker.getInstance().logEvent(
                        activity, "pay_active", payOrder.getUid(), "game_pay_mid", payOrder.getMid(),
                        "m_order_id", payOrder.getmOrderId(), "uid", payOrder.getUid(), "amount",
                        payOrder.getPayAmount(), "unit", payOrder.getUnit(), "phone", payOrder.getPhoneNumber(),
                        "callback_url", payOrder.getCallbackUrl(), "channel_id", payOrder.getChannelId(),
                        "order_name", payOrder.getOrderName(), "checksum", payOrder.getChecksum(),
                        "ptm_installed", ptmInstalled, "ptm_upi_installed", ptmUpiInstalled, "gpay_installed", gpayInstalled,
                        "phpe_installed", phpeInstalled, "airtel_installed", airtelInstalled, "freecharge_installed", freechargeInstalled,
                        "session", session.toString(), "first_install_time", firstInstall, "last_update_time", lastUpdate,
                        "pay_sdk_anm", "pay_sdk"
                    )

                    var supportError: String?
                    if (PaySdk.application == null) {
                        supportError = "Please init first"
                    } else {
                        // Every PayHandler of every adapter group is reset before a new order; the
                        // casts throw if an adapter or handler has another type.
                        for (module in PaySdk.getAdapters()) {
                            for (entry in (module as PayAdapterGroup).handlers.entries) {
                                (entry.value as PayHandler).reset()
                            }
                        }
                        // Both pay activities have to be present in the build.
                        supportError = "not support SimplePay, please contact us"
                        try {
                            Class.forName(SimplePayActivity::class.java.name)
                            supportError = "not support PayNative, please contact us"
                            Class.forName(PayNativeActivity::class.java.name)
                            supportError = null
                        } catch (e1: ClassNotFoundException) {
                        }
                    }
                    if (!TextUtils.isEmpty(supportError)) {
                        manager.showError(supportError)
                    }

                    // The activity is held through a SoftReference for the launch request and the
                    // direct path, and a null get() there shows "act is null" instead of starting
                    // an activity.
                    val reference = SoftReference<Activity>(activity)
                    val logic = PayOptionLogic(payOrder, PayOptionCallback(manager, reference, activity, payOrder))
                    Tracker.getInstance().logEvent(
                        activity, "get_pay_config", payOrder.getUid(), "game_pay_mid", payOrder.getMid(),
                        "m_order_id", payOrder.getmOrderId(), "uid", payOrder.getUid(), "amount",
                        payOrder.getPayAmount(), "unit", payOrder.getUnit(), "phone", payOrder.getPhoneNumber(),
                        "callback_url", payOrder.getCallbackUrl(), "channel_id", payOrder.getChannelId(),
                        "order_name", payOrder.getOrderName(), "checksum", payOrder.getChecksum(), "pay_sdk_anm",
                        "pay_sdk"
                    )
                    val debug = manager.toastEnabled
                    val orderMid = payOrder.getMid()
                    val orderCountry = payOrder.getCountry()
                    val selectPayType = payOrder.getSelectPayType()
                    // The country set earlier is kept unless it is empty, in which case "in" is
                    // used.
                    if (TextUtils.isEmpty(orderCountry)) {
                        payOrder.setCountry("in")
                    }
                    if (TextUtils.isEmpty(orderMid)) {
                        logic.reportError("PayOptionLogic: mid null")
                    } else {
                        // A preselected pay type is copied into the order's extra info before any
                        // handler lookup, so both the direct path and the config request carry it.
                        if (!TextUtils.isEmpty(selectPayType)) {
                            payOrder.putExtInfo("order_pay_type", selectPayType)
                        }
                        // prepare() runs on the matching handler as a side effect of the lookup,
                        // even when the flow then continues through the configuration request.
                        val selectedType = PayOptionLogic.findSdkHandler(selectPayType)
                        val typeFound: Boolean
                        if (selectedType == null) {
                            typeFound = false
                        } else {
                            selectedType.prepare()
                            typeFound = true
                        }
                        // The pay activity is opened directly only when the preselected type both
                        // maps to a handler and is accepted by hasSdkHandler; in every other case
                        // the pay configuration is requested first.
                        if (typeFound && PayOptionLogic.hasSdkHandler(selectPayType)) {
                            val target = reference.get()
                            if (target == null) {
                                manager.showError("act is null")
                            } else {
                                Tracker.getInstance().logEvent(
                                    activity, "get_pay_config_by_outside", payOrder.getUid(),
                                    "game_pay_mid", payOrder.getMid(), "m_order_id", payOrder.getmOrderId(),
                                    "uid", payOrder.getUid(), "amount", payOrder.getPayAmount(), "unit",
                                    payOrder.getUnit(), "phone", payOrder.getPhoneNumber(), "callback_url",
                                    payOrder.getCallbackUrl(), "channel_id", payOrder.getChannelId(),
                                    "order_name", payOrder.getOrderName(), "checksum", payOrder.getChecksum(),
                                    "result", selectPayType, "pay_sdk_anm", "pay_sdk"
                                )
                                payOrder.setPayType(selectPayType)
                                if (PayOptionLogic.findSdkHandler(selectPayType) != null) {
                                    // Only "deeplink_pay" opens DeeplinkPayActivity, and every
                                    // other type opens SimplePayActivity. Both use request code
                                    // 152, which is the only code onActivityResult accepts.
                                    if ("deeplink_pay" == selectPayType) {
                                        val intent = Intent(target, DeeplinkPayActivity::class.java)
                                        intent.putExtra("payOrder", payOrder)
                                        intent.putExtra("requestCode", 152)
                                        target.startActivityForResult(intent, 152)
                                    } else {
                                        val intent = Intent(target, SimplePayActivity::class.java)
                                        intent.putExtra("payOrder", payOrder)
                                        intent.putExtra("requestCode", 152)
                                        target.startActivityForResult(intent, 152)
                                    }
                                } else {
                                    manager.showError("iPayType is null")
                                }
                            }
                        } else {
                            // The loading dialog is shown only if LoadingDialog allows it and it
                            // is not already visible. It is handed to ConfigLoadCallback together
                            // with the logic object, which continues the flow after the request.
                            val loading = LoadingDialog(activity)
                            if (loading.canShow()) {
                                val dialog = loading.dialog
                                if (dialog != null && !dialog.isShowing) {
                                    dialog.show()
                                }
                            }
                            PayConfigRequest.factory.create(activity, payOrder, debug, ConfigLoadCallback(logic, loading, activity)).execute()
                        }
                    }
                }
            } else {
                Logger.error(log, "showErrorToast : The sdk is not initialized")
                Toast.makeText(activity, "The sdk is not initialized.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only a non-empty mid and uid update the billing manager; if either is empty, just a log line
     * is written and the manager keeps its previous ids.
     */
    override fun notifyPayResult(mid: String, uid: String, loginSuccess: Boolean) {
        if (mid.isNotEmpty() && uid.isNotEmpty()) {
            // The login_suc event goes out only when the caller reports a successful login;
            // attachActivity and handleServiceOrder pass false, so they only set the ids.
            if (loginSuccess){
                Logger.debug(NativePayManager.log, "loginSucReport")
                if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid)) {
                    Tracker.getInstance().logEvent(
                        PaySdk.application, "login_suc", uid, "game_pay_mid", mid, "uid", uid, "channel_id", channelId,
                        "pay_sdk_anm", "pay_sdk"
                    )
                }
            }
            AppLog.logInfo(
                MediaHelper.decodeText("zjuair"),
                MediaHelper.decodeText("nqikpTgrqtv ") + mid + MediaHelper.decodeText("  ") + uid
            )
            val manager = getManager()
            Logger.info(BillingService.LOG, CommonOps.concat("set mid: ", mid, " uid: ", uid))
            // These ids are written to the shared billing manager, so the latest caller's mid and
            // uid apply to all registered NativeListeners.
            manager.payMid = mid
            manager.uid = uid
            BillingLogger.instance.log(uid, mid, CommonOps.concat("set mid: ", mid, " uid: ", uid))
        } else {
            AppLog.logInfo(
                MediaHelper.decodeText("zjuair"),
                MediaHelper.decodeText("nqikpTgrqtv gttqt okf?") + mid + MediaHelper.decodeText(" wkf?") + uid
            )
        }
    }

    /**
     * Maps the result of a pay activity back to resultListener. Results are ignored unless a pay
     * flow has set orderInfo and the request code is 152.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (orderInfo == null || requestCode != 152) return

        AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("cevkxkv{ tguwnv"))

        EventTracker.trackBatchEvent(
            MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{acevatguwnv"),
            orderId = this.orderInfo?.mOderId ?: MediaHelper.decodeText(""),
            sessionId = this.sessionInfo.token, name = this.sessionInfo.name, channel = this.sessionInfo.channel
        )

        val orderId = this.orderInfo?.mOderId ?: MediaHelper.decodeText("")
        val listener = resultListener

        val log = NativePayManager.log
        Logger.debug(log, "onActivityResult orderId:$orderId, requestCode:$requestCode, resultCode:$resultCode")
        if (!TextUtils.isEmpty(orderId)) {
            val manager = NativePayManager.INSTANCE
            // The result is used only when NativePayManager still holds an entry for this order
            // id. Its service is released and the entry is removed under the manager's lock, but
            // only when getService finds a service.
            val entry = manager.entries[orderId]
            if (entry != null) {
                val service = NativePayManager.getService(orderId)
                if (service != null) {
                    service.release()
                    synchronized(manager){
                        manager.entries.remove(orderId)
                    }
                }
                val rc = entry.requestCode
                // The result is delivered only if the entry's request code matches and the extras
                // hold an "orderId" equal to the current order; an empty or different id drops the
                // result.
                if (requestCode != -1 && rc == requestCode && null != data){
                    val bundle = data.extras
                    if (bundle != null) {
                        val rspOrderId = bundle.getString("orderId")
                        if (!TextUtils.isEmpty(rspOrderId)) {
                            if (rspOrderId == orderId) {
                                // Result code 10002 calls onSuccess, 10005 calls onCancel, 10004
                                // calls onResult with "errMsg", and 10001 calls onError with
                                // "errCode" and "errMsg". Any other code, including 0, also goes
                                // to onSuccess.
                                when (resultCode) {
                                    10002 -> listener.onSuccess(rspOrderId!!)
                                    10005 -> listener.onCancel(rspOrderId!!)
                                    10004 -> {
                                        val errMessage = bundle.getString("errMsg")
                                        listener.onResult(rspOrderId!!, errMessage ?: "")
                                    }
                                    10001 -> {
                                        val errMessage = bundle.getString("errMsg") ?: ""
                                        val code = bundle.getInt("errCode")
                                        listener.onError(PayError(code, errMessage), rspOrderId!!)
                                        Logger.error(log, "PayError:$errMessage")
                                    }
                                    else -> listener.onSuccess(rspOrderId!!)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives pay outcomes from onActivityResult. Each callback tracks a batch event with the
     * current session ids and then calls one method of resultCallback, if one is registered.
     */
    val resultListener: PayCallback = object : PayCallback {
        override fun onResult(orderId: String, errorMsg: String) {
            AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("qpVtcpRgpfkpi<qtfgtKf?").plus(orderId))

            EventTracker.trackBatchEvent(
                MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{argpfkpi"),
                orderId = orderId, errMessage = errorMsg,
                sessionId = sessionInfo.token, name = sessionInfo.name, channel = sessionInfo.channel
            )

            // The message sent to the app side is the stored order's id rather than the orderId
            // argument, and it is empty when no order is stored.
            resultCallback?.onMessage(orderInfo?.mOderId ?: MediaHelper.decodeText(""))
        }

        override fun onError(payError: PayError, orderId: String) {
            val errMessage = MediaHelper.decodeText("oui?") + payError.getMsg() + MediaHelper.decodeText(".eqfg?") + payError.getCode()
            AppLog.logInfo(MediaHelper.decodeText("zjuair"), errMessage)

            EventTracker.trackBatchEvent(
                MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{agttqt"),
                orderId = orderId, errMessage = payError.getMsg(),
                sessionId = sessionInfo.token, name = sessionInfo.name, channel = sessionInfo.channel,
                code = payError.getCode().toString()
            )
            // The error's code and message are tracked, while the app side gets only onRefresh
            // with no details.
            resultCallback?.let {
                MediaHelper.decodeText("Rc{ogpv Gttqt")
                it.onRefresh()
            }
        }

        override fun onCancel(orderId: String) {
            AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("qpRc{Uweeguu<qtfgtKf?").plus(orderId))

            EventTracker.trackBatchEvent(
                MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{auwe"),
                orderId = orderId,
                sessionId = sessionInfo.token, name = sessionInfo.name, channel = sessionInfo.channel
            )
            resultCallback?.onMessage(orderInfo?.mOderId ?: MediaHelper.decodeText(""))

            // values.firstOrNull() returns the earliest inserted value even when it is null. In
            // that case the top activity not in picture-in-picture is used, and the report is
            // skipped when neither exists.
            val activity: Activity = activeActivities.values.firstOrNull()
                ?: ActivityStack.findTopActivityNotInPip(false) ?: return
            val mid = orderInfo?.mid
            val uid = orderInfo?.uid
            val mOrderId = orderInfo?.mOderId
            Logger.debug(NativePayManager.log, "paySucIssuedReport")
            // The issued report needs the main thread and a stored order with mid, uid and order
            // id all non-empty; otherwise only a warning is logged or nothing is sent.
            if (!PayService.isMainThread()) {
                SdkLog.warn(PayService.log.name, "Err -> Method must be called in UI thread.")
            } else if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(mOrderId)) {
                Tracker.getInstance().logEvent(
                    activity, "pay_game_suc_issued", uid, "game_pay_mid", mid, "uid", uid, "m_order_id",
                    mOrderId, "pay_sdk_anm", "pay_sdk"
                )
            }
        }

        override fun onSuccess(orderId: String) {
            AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("qpDcemRtguugfEcpegn<qtfgtKf?").plus(orderId))

            EventTracker.trackBatchEvent(
                MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{artguu"),
                orderId = orderId,
                sessionId = sessionInfo.token, name = sessionInfo.name, channel = sessionInfo.channel
            )

            // This callback notifies the app side through onCancel(); the order id computed just
            // above is not passed on.
            resultCallback?.let {
                orderInfo?.mOderId ?: MediaHelper.decodeText("")
                it.onCancel()
            }
        }
    }
}

/**
 * Billing listener added for one registered activity. It turns billing service reports into
 * tracking events and notifies the bridge's shared callbacks, using the activity only to sync
 * in-app orders.
 */
class NativeListener(private val activity: ComponentActivity, private val bridge: PayBridge) : BillingListener() {

    /**
     * Called by the billing service for this listener. It sends an event and asks the app side to
     * refresh through resultCallback, if one is set.
     */
    override fun reset() {
        AppLog.logInfo(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("qpDknnkpiUgtxkegFkueqppgevgf"))

        val sumMap = EventReporter2(MediaHelper.decodeText("cevkqpairarc{"))
        EventSender.putAndSend("dknnkpiafkueqppgev", sumMap, MediaHelper.decodeText("uwdacevkqp"), sumMap, false, 3)

        val resultCallback = bridge.resultCallback
        if (resultCallback != null) {
            MediaHelper.decodeText("dknnkpi ugtxkeg fkueqppgevgf#")
            resultCallback.onRefresh()
        }
    }

    override fun reportEvent(billingOp: BillingOp, billingInfo: String, merchantName: Boolean) {
        // The batch error event is sent only when the flag is true, and it uses the session's ext
        // as the order id; the error log line is written in every case.
        if(merchantName){
            EventTracker.trackBatchEvent(
                MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{aqvjgtagttqt"),
                orderId = bridge.sessionInfo.ext, errMessage = billingInfo,
                sessionId = bridge.sessionInfo.token, name = bridge.sessionInfo.name, channel = bridge.sessionInfo.channel,
                errCode = billingOp.getTag()
            )
        }

        AppLog.logError(MediaHelper.decodeText("zjuair"), MediaHelper.decodeText("qpGttqt?").plus(billingInfo))
    }

    override fun reportList(list: String, purchases: ArrayList<*>, callback: Boolean) {
        // When the flag is set, the purchases are passed to pendingCallback and an in-app order
        // sync is started again for this listener's activity; otherwise the report is dropped.
        if (callback) {
            bridge.pendingCallback?.invoke(list, purchases, callback)
            bridge.getManager().syncInappOrder(activity)
        }
    }

    override fun reportStatus(errorMessage: BillingOp, responseCode: Int, callback: Boolean) {
        // The response code and the op's tag are tracked only when the flag is set, and both are
        // logged in every case.
        if (callback) {
            EventTracker.trackBatchEvent(
                MediaHelper.decodeText("iarc{"), MediaHelper.decodeText("iarc{adknnkpiagttqt"),
                orderId = bridge.sessionInfo.ext,
                sessionId = bridge.sessionInfo.token, name = bridge.sessionInfo.name, channel = bridge.sessionInfo.channel,
                code = responseCode.toString(), errCode = errorMessage.getTag()
            )
        }
        AppLog.logError(
            MediaHelper.decodeText("zjuair"),
            MediaHelper.decodeText("vci?") + errorMessage.getTag() + MediaHelper.decodeText("  qpDknnkpiHcknEqfg?") + responseCode
        )
    }

    /**
     * Only writes a log line built from the client type and extra text, and the key flag is passed
     * through to LogJoin.
     */
    override fun reportError(clientType: String, extra: String, key: Boolean) {
        val tag = MediaHelper.decodeText("zjuair")
        LogJoin.logFlag(
            StringBuilder().append(MediaHelper.decodeText("qp U{pe Qtfgt Uwe ")).append(clientType).append(' ')
                .append(extra).append(' '),
            key, tag
        )
    }
}

/**
 * Lifecycle hooks for one registered activity. Only onDestroy affects the bridge, by unregistering
 * the activity so its map slot is cleared and its billing listener is removed; the other hooks
 * pass fixed values to recorders.
 */
class ActivityObserver(private val activity: ComponentActivity, private val bridge: PayBridge) : LifecycleListener {

    override fun onCreate() {
        FloatRecorder.record(
            0.30229688f, 0.43051755f, MediaHelper.decodeText("|ktfktNJ"), 0.8363101f, MediaHelper.decodeText("plU"), 0.6241726f
        )
    }

    override fun onStart() {
        ValueRecorder.recordPair(0.664594130268654, 0.8118786097131286)
    }

    override fun onResume() {
        // Each character from 33 to 127 is shifted through CommonOps.shift, gets 94 added if the
        // result is negative, and is moved back up by 33. Characters outside that range are copied
        // unchanged.
        val chars = CharArray(11)
        for (index in 0 until 11) {
            var code = "r\\r{zhzcQov"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CommonOps.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        ValueRecorder.recordText(0.5795926765099851, String(chars), 1409377196, 0.7512583f)
    }

    override fun onPause() {
        FloatRecorder.recordValues(
            0.32656070686807137, -8082114737347618816L, 0.13363338f, -5276857516493771606L, 1142243415669947328L
        )
    }

    override fun onStop() {
        ValueRecorder.recordMixed(24647, 0.7091565f, false, 0.6576629804003665, 0.448511433651811)
    }

    /**
     * Unregistering here keeps the billing manager from holding a listener for a destroyed
     * activity, and lets a new instance of the same class register again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        bridge.unregisterActivity(activity)
        val chars = CharArray(3)
        // Uses the same per-character mapping as onResume on a three-character input, and the
        // resulting text goes to CodeRecorder.
        for (index in 0 until 3) {
            var code = "vFf"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CommonOps.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        CodeRecorder.record(String(chars), 17659)
    }
}
