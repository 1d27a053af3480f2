/*
 * Connects a Google Play BillingClient to a payment backend: it queries products and purchases,
 * consumes or acknowledges purchases, and posts purchase data to the server through
 * PaymentRepository. Most flows follow one pattern. If billingClient is null, each registered
 * BillingListener gets an event. If the client is ready, the work runs at once. Otherwise
 * reconnect runs first and the work continues in ReconnectCallback.onSuccess. Outcomes go to
 * analytics, to the listeners (each call flags whether the listener's name equals the caller's
 * tag), and for a new purchase to payCallback. The methods share mutable fields such as uid,
 * payMid, orderResponse, retryCount, reconnecting and consumingPurchases, so those must be set
 * before a flow starts.
 */
package app.billing

import app.analytics.Analytics
import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.base.paysdk.pay.model.PayError
import com.base.paysdk.pay.network.response.SendTranParamResponse
import com.meldedor.pay3.googleplay.billing.db.BillingDatabase
import com.meldedor.pay3.googleplay.network.OrderGooglePlayResponse
import network.PaymentRepository
import app.orderdb.OrderInfo
import pay.PayCallback
import app.pay3.PaySdk
import pay.net.ResponseCallback
import app.analytics.Analytics as P3Analytics
import app.util.AppUtils
import app.log.Logger
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BillingService {

    /**
     * Launched jobs run on the IO dispatcher. Because of SupervisorJob, one failing job does not
     * cancel the scope or the other jobs, and its uncaught exception reaches
     * ServiceExceptionHandler, which only logs it.
     */
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob() + ServiceExceptionHandler())

    /**
     * The value is built once, on first access, and is given this service; Kotlin's default lazy
     * synchronizes that first build.
     */
    val serviceLazy: Lazy<AudioFileProvider> = lazy {
        AudioFileProvider(this)
    }

    var retryFlag: Int = 0

    /**
     * Counts consecutive failed sends in sendInfoToServer, which retries while the count stays
     * below 3. Both sendInfoToServer and syncPurchaseToServer reset it to 0 on success, and it is
     * also reset after the last failed retry.
     */
    var retryCount: Int = 0

    /**
     * Sent as the "uid" request parameter, with null becoming an empty string, and passed to every
     * analytics event.
     */
    var uid: String? = null

    /**
     * Appended to the current time in milliseconds to form the transaction id of each server send,
     * and passed to PaymentRepository with it.
     */
    var payMid: String? = null

    /**
     * The order being paid for. Its orderId goes into every payCallback result, and its productId
     * is what querySkuDetails looks up.
     */
    var orderResponse: OrderGooglePlayResponse? = null

    /**
     * Receives the final outcome of sendInfoToServer, either directly or through notifyError; a
     * null callback means outcomes are only logged.
     */
    var payCallback: PayCallback? = null

    var database: BillingDatabase? = null

    var pendingCount: Int = 0

    /**
     * Most flows check this for null and isReady before use, but several methods dereference it
     * with !! and throw NullPointerException when it is null.
     */
    var billingClient: BillingClient? = null

    /**
     * getSkuType and querySkuInfo read this list and subsSkus. inAppSkus is checked first, so a
     * sku in both lists is typed "inapp".
     */
    val inAppSkus: MutableList<String> = ArrayList()

    val subsSkus: MutableList<String> = ArrayList()

    /**
     * In handlePurchases, a purchase counts as consumable only when its consumable skus are not
     * followed by a non-consumable one.
     */
    val consumableSkus: MutableList<String> = ArrayList()

    /**
     * Set by reconnect and cleared only in ReconnectListener.onBillingSetupFinished. While it is
     * true, autoConsumePurchase and autoAcknowledgeOnReconnect start no second connection and do
     * nothing.
     */
    var reconnecting = false

    /**
     * Iteration works on a snapshot, so removing a listener during a report loop does not throw.
     * Reports and removals also synchronize on this list, which keeps them from overlapping.
     */
    val listeners = CopyOnWriteArrayList<BillingListener>()

    /**
     * Holds purchases whose consume call is still in flight. A purchase is added before
     * consumeAsync and removed in its callback whatever the result, so a failed consume can be
     * started again later.
     */
    val consumingPurchases = HashSet<Purchase>()

    companion object {
        @JvmField
        val LOG = Logger.Tag("BillingService")
    }

    /**
     * The class is inner so it can clear reconnecting and read uid and payMid. A response code of
     * 0 is BillingClient's OK, which leads to onSuccess; any other code leads to onFailure.
     */
    inner class ReconnectListener(
        private val callback: ReconnectCallback
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(g: BillingResult) {
            // The flag is cleared before the code is checked, so success and failure both end the
            // reconnect state.
            reconnecting = false
            if (g.responseCode == 0) {
                Logger.info(LOG, "reconnect suc.")
                P3Analytics.getInstance().track(
                    PaySdk.application,
                    "billing_reconnect_suc",
                    uid ?: "",
                    "game_pay_mid",
                    payMid ?: "",
                    "pay_channel",
                    "google_play",
                    "pay_sdk_anm",
                    "pay_sdk"
                )
                callback.onSuccess()
                // This return keeps a successful setup from also reaching the failure analytics
                // and onFailure.
                return
            }
            Logger.info(LOG, "reconnect fail, code: " + g.responseCode + " msg: " + g.debugMessage)
            Analytics.instance.trackReconnectFailure(
                uid,
                payMid,
                Integer.toString(g.responseCode),
                g.debugMessage
            )
            callback.onFailure(g)
        }

        /**
         * Leaves reconnecting unchanged and reports a null response code, because no BillingResult
         * exists here.
         */
        override fun onBillingServiceDisconnected() {
            Logger.info(LOG, "reconnect disconnected.")
            callback.onDisconnected()
            Analytics.instance
                .trackReconnectFailure(
                    uid,
                    payMid,
                    null as String?,
                    "reconnect disconnected."
                )
        }
    }

    /**
     * onSuccess and onFailure come from a finished setup attempt. onDisconnected comes from the
     * service connection being lost; in every caller shown it resets all listeners.
     */
    interface ReconnectCallback {
        fun onSuccess()

        fun onFailure(g: BillingResult)

        fun onDisconnected()
    }

    /**
     * Logging is the only handling. A failed job is not retried and is not reported to payCallback
     * or to the listeners.
     */
    class ServiceExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.warn(
                LOG,
                "service job error: " + exception.toString()
            )
        }
    }

    /**
     * The single shared instance is built when Holder is first accessed, under the JVM's
     * class-initialization rules.
     */
    object Holder {
        @JvmField
        val INSTANCE = BillingService()
    }

    /**
     * Wraps the code and message in a PayError tagged with the current order id. Code 4 is used
     * for bad server responses and code 5 once retries run out. Nothing happens when payCallback
     * is null.
     */
    fun notifyError(
        code: Int,
        message: String?
    ) {
        payCallback?.onPayFailed(
            PayError(code, message),
            orderResponse?.orderId
        )
    }

    /**
     * The flag is set before startConnection, so a reconnect already under way is visible before
     * the result arrives. Every caller checks billingClient for null before calling this.
     */
    fun reconnect(callback: ReconnectCallback) {
        Logger.info(LOG, "reconnection")
        reconnecting = true
        billingClient?.startConnection(ReconnectListener(callback))
    }

    /**
     * For each PURCHASED entry, decides between acknowledge and consume. Every other state only
     * reports a SYNC event. tag names the calling activity and selects which listener gets true as
     * the third report argument.
     */
    fun handlePurchases(
        tag: String,
        list: List<Purchase>
    ) {
        for (purchase in list) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                Logger.info(
                    LOG,
                    "autoHandlePurchaseList purchase info = $purchase"
                )
                // A worked example of the loop. Products [cons, plain]: cons sets the flag, then
                // plain triggers the warning and the break, so isConsumableItem stays false.
                // Products [plain, cons]: plain is skipped while the flag is false, cons sets it,
                // and the end of the iterator copies true into isConsumableItem.
                var containsConsumable = false
                var isConsumableItem = false
                val skuIterator = purchase.getProducts().iterator()
                while (true) {
                    if (!skuIterator.hasNext()) {
                        isConsumableItem = containsConsumable
                        break
                    }
                    val sku = skuIterator.next()
                    if (consumableSkus.contains(sku)) {
                        containsConsumable = true
                        continue
                    }
                    if (containsConsumable) {
                        // a mixed purchase is not treated as consumable
                        Logger.warn(
                            LOG,
                            "Purchase cannot contain a mixture of consumable and non-consumable items: " + purchase.getProducts()
                        )
                        break
                    }
                }
                // optBoolean defaults to true, so a purchase JSON without an "acknowledged" key
                // counts as acknowledged. Only a consumable with acknowledged explicitly false
                // goes to acknowledgement; everything else goes to autoConsumePurchase.
                if (isConsumableItem && !org.json.JSONObject(purchase.originalJson).optBoolean(
                        "acknowledged",
                        true
                    )
                ) {
                    autoAcknowledgeOnReconnect(
                        purchase,
                        tag
                    )
                } else {
                    autoConsumePurchase(
                        purchase,
                        tag
                    )
                }
            } else {
                // Every listener hears about the non-purchased state. Only the listener whose name
                // equals tag gets true as the third argument.
                synchronized(listeners) {
                    val iterator: Iterator<BillingListener> = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.reportEvent(
                            BillingOp.SYNC,
                            "purchase state is " + purchase.getPurchaseState() + ".",
                            tag == listener.name
                        )
                    }
                }
                Logger.info(
                    LOG,
                    "purchase state is " + purchase.getPurchaseState()
                )
            }
        }
    }

    /**
     * type must be "inapp" or "subs". Any other value, or an empty sku list for that type, takes
     * the empty branch, which reports a QUERY event and returns. There is no null or readiness
     * check on billingClient, and the callback only logs the response code, so the product details
     * are not kept.
     */
    fun querySkuInfo(
        tag: String,
        type: String
    ) {
        Logger.info(
            LOG,
            "query $type sku info from $tag"
        )
        P3Analytics.getInstance().track(
            PaySdk.application,
            "billing_query_sku",
            uid ?: "",
            "game_pay_mid",
            payMid ?: "",
            "pay_channel",
            "google_play",
            "pay_sdk_anm",
            "pay_sdk"
        )
        // Each sku becomes a Product carrying the same type string; "inapp" and "subs" are
        // BillingClient's product type values.
        val skuList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        if ("inapp" == type) {
            for (sku in inAppSkus) {
                val productBuilder = QueryProductDetailsParams.Product.newBuilder()
                productBuilder.setProductId(sku)
                productBuilder.setProductType("inapp")
                skuList.add(productBuilder.build())
            }
        } else if ("subs" == type) {
            for (sku in subsSkus) {
                val productBuilder = QueryProductDetailsParams.Product.newBuilder()
                productBuilder.setProductId(sku)
                productBuilder.setProductType("subs")
                skuList.add(productBuilder.build())
            }
        }
        if (skuList.isEmpty()) {
            Logger.info(
                LOG,
                "query sku details list is empty."
            )
            Analytics.instance.trackError(
                uid,
                payMid,
                "query sku details list is empty."
            )
            synchronized(listeners) {
                val iterator: Iterator<BillingListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.reportEvent(
                        BillingOp.QUERY,
                        "query sku details list is empty.",
                        tag == listener.name
                    )
                }
            }
            return
        }
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        paramsBuilder.setProductList(skuList)
        val params = paramsBuilder.build()
        billingClient!!.queryProductDetailsAsync(params) { result, _ ->
            Logger.info(LOG, "query $type sku info result: " + result.responseCode)
        }
    }

    /**
     * Looks up the single product of orderResponse, or an empty product id when no order is set,
     * as the given productType. As in querySkuInfo, the result is only logged.
     */
    fun querySkuDetails(
        activity: Activity,
        productType: String
    ) {
        val skuProductList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        val productBuilder = QueryProductDetailsParams.Product.newBuilder()
        productBuilder.setProductId(orderResponse?.productId ?: "")
        productBuilder.setProductType(productType)
        skuProductList.add(productBuilder.build())
        Logger.info(
            LOG,
            "query sku details before purchase."
        )
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        paramsBuilder.setProductList(skuProductList)
        val params = paramsBuilder.build()
        billingClient!!.queryProductDetailsAsync(params) { result, _ ->
            Logger.info(LOG, "query sku details result: " + result.responseCode)
        }
    }

    /**
     * Only the first product is used, so a purchase with an empty product list throws. sku_type is
     * null when the sku is in neither list, and purchasePackageName is "" when the JSON lacks
     * packageName. LinkedHashMap keeps the keys in insertion order.
     */
    fun buildPurchaseParams(purchase: Purchase): LinkedHashMap<String, String?> {
        val params: LinkedHashMap<String, String?> = LinkedHashMap()
        val sku: String = purchase.getProducts()[0]
        params["packageName"] = AppUtils.getPackageName(
            PaySdk.application
        )
        params["productId"] = sku
        params["purchaseToken"] = purchase.getPurchaseToken()
        params["sku_type"] = getSkuType(sku)
        params["sku"] = sku
        params["purchaseState"] =
            java.lang.String.valueOf(purchase.getPurchaseState())
        params["purchaseTime"] =
            java.lang.String.valueOf(purchase.getPurchaseTime())
        params["purchasePackageName"] =
            org.json.JSONObject(purchase.originalJson).optString("packageName")
        params["orderId"] = purchase.getOrderId()
        params["uid"] = uid ?: ""
        return params
    }

    /**
     * Posts a stored order to the server. With a Purchase, the full parameter set comes from
     * buildPurchaseParams. Without one, a smaller set is built from the OrderInfo. The local uid
     * shadows the field: it is only logged, while this.uid is what gets sent and tracked.
     */
    fun syncPurchaseToServer(
        info: OrderInfo,
        tag: String,
        purchase: Purchase?
    ) {
        val orderId = info.orderId
        val productId = info.productId
        val uid = info.uid
        Logger.info(
            LOG,
            "sync purchase to server. order id = " + orderId + " product id = " + productId + " uid = " + uid
        )
        val params =
            if (purchase != null) buildPurchaseParams(
                purchase
            ) else LinkedHashMap<String, String?>()
        // The fallback set carries only packageName, productId, sku, purchaseToken, sku_type and
        // uid, so purchaseState, purchaseTime, purchasePackageName and orderId are absent.
        if (purchase == null) {
            params["packageName"] = AppUtils.getPackageName(
                PaySdk.application
            )
            params["productId"] = productId
            params["sku"] = productId
            params["purchaseToken"] = info.purchaseToken
            params["sku_type"] = getSkuType(productId)
            params["uid"] = this.uid ?: ""
        }
        // Example: currentTimeMillis 123 and payMid "m1" give "123m1". A null payMid is
        // concatenated as the text "null".
        val time: String = System.currentTimeMillis().toString() + payMid
        Analytics.instance
            .trackOrder(
                this.uid,
                payMid,
                "billing_sync_server",
                info,
                getSkuType(productId),
                ""
            )
        PaymentRepository.sendTranParam(
            PaySdk.application,
            payMid,
            orderId ?: "",
            time,
            params,
            this.uid,
            object : ResponseCallback<SendTranParamResponse> {
                // A success resets the retry counter that sendInfoToServer shares. It then calls
                // reportError on each listener with the sku type, "inapp" when the type is
                // unknown, before ReportSuccessJob is launched.
                override fun onSuccess(data: Any?) {
                    val response = data as SendTranParamResponse?
                    retryCount = 0
                    Logger.info(LOG, "sync purchase to server suc.")
                    Analytics.instance.trackOrder(
                        this@BillingService.uid,
                        payMid,
                        "billing_sync_suc",
                        info,
                        getSkuType(info.productId),
                        response?.toString()
                    )
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> = listeners.iterator()
                        while (iterator.hasNext()) {
                            val listener = iterator.next()
                            val skuType = getSkuType(info.productId) ?: "inapp"
                            listener.reportError(
                                skuType,
                                info.productId,
                                tag == listener.name
                            )
                        }
                    }
                    // ReportSuccessJob is launched only after every listener has been told.
                    scope.launch(block = ReportSuccessJob(this@BillingService, info, null) as suspend CoroutineScope.() -> Unit)
                }

                // A failure here is only tracked. There is no retry, no listener report and no
                // change to retryCount.
                override fun onFailure(e: Exception?) {
                    Logger.info(LOG, "sync purchase to server fail.")
                    Analytics.instance.trackOrder(
                        this@BillingService.uid,
                        payMid,
                        "billing_sync_fail",
                        info,
                        getSkuType(info.productId),
                        e?.message ?: "response fail."
                    )
                }
            }
        ).execute()
    }

    /**
     * tag is the activity's localClassName, which is how listeners know which report is theirs.
     * After the branch on client state, SyncJob and queryPurchaseHistory always start right away.
     * Neither waits for the refresh or for a reconnect that may still be running.
     */
    fun syncInappOrder(activity: Activity) {
        val tag = activity.localClassName
        Logger.info(LOG, "sync inapp order. tag: $tag")
        P3Analytics.getInstance().track(
            PaySdk.application,
            "billing_sync",
            this.uid ?: "",
            "game_pay_mid",
            payMid ?: "",
            "pay_channel",
            "google_play",
            "pay_sdk_anm",
            "pay_sdk",
            "msg",
            tag,
            "sku_type",
            "inapp"
        )
        // With no client, only a SYNC event reaches the listeners. The code after the if chain
        // still runs.
        if (billingClient == null) {
            Logger.warn(
                LOG,
                "billing client is null when refresh purchase."
            )
            Analytics.instance.trackError(
                uid,
                payMid,
                "billing client is null when refresh purchase."
            )
            synchronized(listeners) {
                val iterator: Iterator<BillingListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.reportEvent(
                        BillingOp.SYNC,
                        "billing client is null before refresh purchase",
                        tag == listener.name
                    )
                }
            }
        } else if (billingClient?.isReady() == true) {
            refreshPurchases(
                "inapp",
                tag
            )
        } else {
            Logger.info(
                LOG,
                "reconnect billing client before refresh purchase."
            )
            Analytics.instance
                .trackReconnect(
                    uid,
                    payMid
                )
            reconnect(object : ReconnectCallback {
                override fun onSuccess() {
                    refreshPurchases(
                        "inapp",
                        tag
                    )
                }

                override fun onFailure(g: BillingResult) {
                    // A failed reconnect reports its response code under CONNECTION, flagged true
                    // only for the calling activity's listener.
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> =
                            listeners.iterator()
                        while (iterator.hasNext()) {
                            val listener = iterator.next()
                            listener.reportStatus(
                                BillingOp.CONNECTION,
                                g.responseCode,
                                tag == listener.name
                            )
                        }
                    }
                }

                override fun onDisconnected() {
                    // A lost connection resets every listener, not just the caller's.
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> =
                            listeners.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().reset()
                        }
                    }
                }
            })
        }
        scope.launch(block = SyncJob(this, tag))
        queryPurchaseHistory(tag)
    }

    /**
     * Purchases reach handlePurchases only when the query returns code 0; any other result is
     * dropped without logging.
     */
    fun refreshPurchases(skuType: String?, tag: String) {
        Logger.info(
            LOG,
            "refresh purchase. $skuType"
        )
        P3Analytics.getInstance()
            .track(
                PaySdk.application,
                "billing_query_purchase",
                uid ?: "",
                "game_pay_mid",
                payMid ?: "",
                "pay_channel",
                "google_play",
                "pay_sdk_anm",
                "pay_sdk",
                "msg",
                tag,
                "sku_type",
                skuType
            )
        // The analytics event is logged before a null type throws IllegalArgumentException.
        if (skuType == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build()) { result, purchases ->
            if (result.responseCode == 0) {
                handlePurchases(tag, purchases)
            }
        }
    }

    /**
     * The lists are checked in order, inapp first. A null or unlisted sku gives null, which
     * callers pass on as is or replace with "inapp".
     */
    fun getSkuType(sku: String?): String? {
        return when {
            inAppSkus.contains(sku) -> {
                "inapp"
            }
            subsSkus.contains(sku) -> {
                "subs"
            }
            else -> {
                null
            }
        }
    }

    /**
     * Posts a new purchase for the current order and turns the server's answer into a payCallback
     * result. Every send builds a fresh tid, and the server's reply must echo it.
     */
    fun sendInfoToServer(purchase: Purchase) {
        Logger.info(
            LOG,
            "send purchase info to server. skus size = " + purchase.getProducts().size
        )
        Analytics.instance
            .trackPurchase(
                uid,
                payMid,
                "billing_sdk_cb",
                orderResponse,
                purchase.getProducts()[0],
                purchase.getPurchaseToken(),
                getSkuType(
                    purchase.getProducts()[0]
                ),
                "",
                ""
            )
        val purchaseParams: LinkedHashMap<String, String?> =
            buildPurchaseParams(purchase)
        val tid: String =
            System.currentTimeMillis().toString() + payMid
        // The log text ends with a stray "}" after the tid.
        Logger.info(LOG, "sendInfoToServer tid = $tid}")
        PaymentRepository.sendTranParam(
            PaySdk.application,
            payMid,
            orderResponse?.orderId,
            tid,
            purchaseParams,
            uid,
            object : ResponseCallback<SendTranParamResponse> {
                override fun onSuccess(data: Any?) {
                    val response = data as SendTranParamResponse?
                    retryCount = 0
                    Analytics.instance.trackPurchase(
                        uid,
                        payMid,
                        "billing_sdk_cb_suc",
                        orderResponse,
                        purchase.getProducts()[0],
                        purchase.getPurchaseToken(),
                        getSkuType(purchase.getProducts()[0]),
                        response?.status?.toString(),
                        response?.toString()
                    )
                    // A null response has a null tid, so it takes the mismatch branch. Because tid
                    // is never null, reaching the else branch means response is non-null, so the
                    // !! there cannot throw.
                    val responseTid = response?.tid
                    if (responseTid != tid) {
                        Logger.info(
                            LOG,
                            "response's tid is not correct! tid = " + tid + " data = " + response?.toString()
                        )
                        notifyError(4, "response's tid is not correct!")
                    } else {
                        Logger.info(LOG, "sendInfoToServer pay status: " + response!!.payStatus)
                        // payStatus 1 reports success, 2 reports pending, and 3 reports failure
                        // with the server's message. Any other status reports failure with the
                        // status and message combined. Every failure uses code 4.
                        when (response.payStatus) {
                            1 -> payCallback?.onPaySuccess(orderResponse?.orderId)
                            2 -> payCallback?.onPayPending(orderResponse?.orderId)
                            3 -> notifyError(4, response.resMsg)
                            else -> notifyError(
                                4,
                                "status: " + response.payStatus + " msg: " + response.resMsg
                            )
                        }
                    }
                }

                override fun onFailure(e: Exception?) {
                    // Trace with retryCount starting at 0. The first failure makes the count 1 and
                    // retries; the second makes it 2 and retries; the third makes it 3 and gives
                    // up. That is three sends in all, with a fresh tid on each.
                    val count = ++retryCount
                    if (count < 3) {
                        try {
                            // Blocks the thread that delivers this callback for two seconds. If
                            // interrupted, the interrupt flag is restored and the retry still
                            // happens.
                            Thread.sleep(2000L)
                        } catch (interrupted: InterruptedException) {
                            Thread.currentThread().interrupt()
                            interrupted.printStackTrace()
                        }
                        Logger.info(LOG, "send fail and retry. count: $retryCount")
                        sendInfoToServer(purchase)
                    } else {
                        // The counter is reset so the next purchase starts with a fresh retry
                        // budget.
                        retryCount = 0
                        Logger.info(LOG, "callback failed, msg: " + e?.message)
                        Analytics.instance.trackPurchase(
                            uid,
                            payMid,
                            "billing_sdk_cb_fail",
                            orderResponse,
                            purchase.getProducts()[0],
                            purchase.getPurchaseToken(),
                            getSkuType(purchase.getProducts()[0]),
                            "0",
                            e?.message ?: "response failure."
                        )
                        // The order is rebuilt from the purchase token, the first product, uid and
                        // the current order id, the same fields syncPurchaseToServer reads back.
                        val order = OrderInfo(
                            purchase.getPurchaseToken(),
                            purchase.getProducts()[0],
                            uid,
                            orderResponse?.orderId
                        )
                        Logger.info(LOG, "insert order to db")
                        // After the last failure the purchase goes to ReportFailureJob on the
                        // service scope as an OrderInfo, and only then is error 5 reported.
                        scope.launch(block = ReportFailureJob(this@BillingService, order, null) as suspend CoroutineScope.() -> Unit)
                        notifyError(5, "callback failed. msg: " + e?.message)
                    }
                }
            }
        ).execute()
    }

    /**
     * Runs the history query for the given type. The callback only logs the response code, so the
     * history records are not used.
     */
    fun queryHistoryPurchases(skuType: String, tag: String) {
        Logger.info(
            LOG,
            "query history purchase. $skuType"
        )
        P3Analytics.getInstance()
            .track(
                PaySdk.application,
                "billing_history",
                uid ?: "",
                "game_pay_mid",
                payMid ?: "",
                "pay_channel",
                "google_play",
                "pay_sdk_anm",
                "pay_sdk",
                "msg",
                tag,
                "sku_type",
                skuType
            )
        billingClient!!.queryPurchaseHistoryAsync(skuType) { result, _ ->
            Logger.info(LOG, "query history purchase result: " + result.responseCode)
        }
    }

    /**
     * Uses the same null, ready and reconnect branches as syncInappOrder, but always queries the
     * "inapp" type and reports HISTORY events.
     */
    fun queryPurchaseHistory(tag: String) {
        if (billingClient == null) {
            Logger.warn(
                LOG,
                "billing client is null when query history."
            )
            Analytics.instance.trackError(
                uid,
                payMid,
                "billing client is null when query history."
            )
            synchronized(listeners) {
                val iterator: Iterator<BillingListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.reportEvent(
                        BillingOp.HISTORY,
                        "billing client is null before query history.",
                        tag == listener.name
                    )
                }
            }
        } else if (billingClient?.isReady() == true) {
            queryHistoryPurchases(
                "inapp",
                tag
            )
        } else {
            Logger.info(
                LOG,
                "reconnect billing client before query history purchase."
            )
            Analytics.instance
                .trackReconnect(
                    uid,
                    payMid
                )
            reconnect(object : ReconnectCallback {
                override fun onSuccess() {
                    queryHistoryPurchases(
                        "inapp",
                        tag
                    )
                }

                override fun onFailure(g: BillingResult) {
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> =
                            listeners.iterator()
                        while (iterator.hasNext()) {
                            val listener = iterator.next()
                            listener.reportStatus(
                                BillingOp.CONNECTION,
                                g.responseCode,
                                tag == listener.name
                            )
                        }
                    }
                }

                override fun onDisconnected() {
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> =
                            listeners.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().reset()
                        }
                    }
                }
            })
        }
    }

    /**
     * Consumes a purchase found during a refresh, reconnecting first when the client is not ready.
     */
    fun autoConsumePurchase(
        purchase: Purchase,
        tag: String
    ) {
        if (billingClient == null) {
            Logger.info(
                LOG,
                "billing client is null before auto consume."
            )
            Analytics.instance.trackError(
                uid,
                payMid,
                "billing client is null before auto consume."
            )
            synchronized(listeners) {
                val iterator: Iterator<BillingListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.reportEvent(
                        BillingOp.CONSUME,
                        "billing client is null before auto consume.",
                        tag == listener.name
                    )
                }
            }
        } else if (billingClient?.isReady() == true) {
            Logger.info(
                LOG,
                "startAutoConsumePurchase = " + purchase.getOrderId()
            )
            autoConsume(purchase, tag)
        } else {
            // If a reconnect is already under way, this purchase is skipped for now; nothing is
            // queued to retry it when the connection comes back.
            if (reconnecting) {
                return
            }
            Logger.info(
                LOG,
                "reconnect billing client before auto consume."
            )
            Analytics.instance
                .trackReconnect(
                    uid,
                    payMid
                )
            reconnect(object : ReconnectCallback {
                override fun onSuccess() {
                    autoConsume(
                        purchase,
                        tag
                    )
                }

                override fun onFailure(g: BillingResult) {
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> =
                            listeners.iterator()
                        while (iterator.hasNext()) {
                            val listener = iterator.next()
                            listener.reportStatus(
                                BillingOp.CONNECTION,
                                g.responseCode,
                                tag == listener.name
                            )
                        }
                    }
                }

                override fun onDisconnected() {
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> =
                            listeners.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().reset()
                        }
                    }
                }
            })
        }
    }

    /**
     * Consumes the purchase of the current order. A repeat call while the same purchase is still
     * consuming returns early, and so does not track it again.
     */
    fun consumePurchase(purchase: Purchase) {
        if (consumingPurchases.contains(
                purchase
            )
        ) {
            Logger.info(
                LOG,
                "purchase is consuming in process."
            )
            return
        }
        Logger.info(LOG, "consume purchase.")
        // Unlike autoConsume, the analytics event carries orderResponse, because this path belongs
        // to the active order.
        Analytics.instance
            .trackPurchase(
                uid,
                payMid,
                "billing_consume",
                orderResponse,
                purchase.getProducts()[0],
                purchase.getPurchaseToken(),
                getSkuType(
                    purchase.getProducts()[0]
                ),
                "",
                ""
            )
        consumingPurchases.add(purchase)
        val builder = ConsumeParams.newBuilder()
        builder.setPurchaseToken(purchase.getPurchaseToken())
        val params = builder.build()
        // The result is ignored; removing the purchase lets a later call try again whether or not
        // the consume worked.
        billingClient!!.consumeAsync(params) { _, _ ->
            consumingPurchases.remove(purchase)
        }
    }

    /**
     * Same duplicate guard and consume call as consumePurchase. The only difference is that the
     * analytics event has no order attached, since the purchase comes from a refresh rather than
     * the active order.
     */
    fun autoConsume(
        purchase: Purchase,
        tag: String
    ) {
        if (consumingPurchases.contains(
                purchase
            )
        ) {
            return
        }
        Logger.info(
            LOG,
            "auto consume purchase."
        )
        Analytics.instance
            .trackPurchase(
                uid,
                payMid,
                "billing_auto_consume",
                null,
                purchase.getProducts()[0],
                purchase.getPurchaseToken(),
                getSkuType(
                    purchase.getProducts()[0]
                ),
                "",
                ""
            )
        consumingPurchases.add(purchase)
        val builder = ConsumeParams.newBuilder()
        builder.setPurchaseToken(purchase.getPurchaseToken())
        val params = builder.build()
        billingClient!!.consumeAsync(params) { _, _ ->
            consumingPurchases.remove(purchase)
        }
    }

    /**
     * The analytics event is recorded before the token check, so a purchase without a token is
     * still tracked before IllegalArgumentException is thrown. There is no duplicate guard, and
     * the result is only logged.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        Logger.info(
            LOG,
            "acknowledge purchase."
        )
        Analytics.instance
            .trackPurchase(
                uid,
                payMid,
                "billing_acknowledge",
                orderResponse,
                purchase.getProducts()[0],
                purchase.getPurchaseToken(),
                getSkuType(
                    purchase.getProducts()[0]
                ),
                "",
                ""
            )
        val token = purchase.getPurchaseToken()
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = AcknowledgePurchaseParams.newBuilder()
        params.setPurchaseToken(token)
        billingClient!!.acknowledgePurchase(params.build()) { result ->
            Logger.info(LOG, "acknowledge purchase result: " + result.responseCode)
        }
    }

    /**
     * Same as acknowledgePurchase without an order in the analytics event. tag appears only in the
     * result log.
     */
    fun autoAcknowledgePurchase(
        purchase: Purchase,
        tag: String
    ) {
        Logger.info(
            LOG,
            "auto acknowledge purchase."
        )
        Analytics.instance
            .trackPurchase(
                uid,
                payMid,
                "billing_auto_acknowledge",
                null,
                purchase.getProducts()[0],
                purchase.getPurchaseToken(),
                getSkuType(
                    purchase.getProducts()[0]
                ),
                "",
                ""
            )
        val token = purchase.getPurchaseToken()
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = AcknowledgePurchaseParams.newBuilder()
        params.setPurchaseToken(token)
        billingClient!!.acknowledgePurchase(params.build()) { result ->
            Logger.info(LOG, "auto acknowledge purchase result: " + result.responseCode + " tag: " + tag)
        }
    }

    /**
     * Mirrors autoConsumePurchase for acknowledgement. When the client is not ready and a
     * reconnect is already running, no branch matches and the method returns without logging.
     */
    fun autoAcknowledgeOnReconnect(
        purchase: Purchase,
        tag: String
    ) {
        if (billingClient == null) {
            Logger.info(
                LOG,
                "billing client is null before auto acknowledge."
            )
            Analytics.instance.trackError(
                uid,
                payMid,
                "billing client is null before auto acknowledge."
            )
            synchronized(listeners) {
                val iterator: Iterator<BillingListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.reportEvent(
                        BillingOp.ACKNOWLEDGE,
                        "billing client is null before auto acknowledge.",
                        tag == listener.name
                    )
                }
            }
        } else if (billingClient?.isReady() == true) {
            autoAcknowledgePurchase(
                purchase,
                tag
            )
        } else if (!reconnecting) {
            Logger.info(
                LOG,
                "reconnect billing client before auto acknowledge."
            )
            Analytics.instance
                .trackReconnect(
                    uid,
                    payMid
                )
            reconnect(object : ReconnectCallback {
                override fun onSuccess() {
                    autoAcknowledgePurchase(
                        purchase,
                        tag
                    )
                }

                override fun onFailure(g: BillingResult) {
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> =
                            listeners.iterator()
                        while (iterator.hasNext()) {
                            val listener = iterator.next()
                            listener.reportStatus(
                                BillingOp.CONNECTION,
                                g.responseCode,
                                tag == listener.name
                            )
                        }
                    }
                }

                override fun onDisconnected() {
                    synchronized(listeners) {
                        val iterator: Iterator<BillingListener> =
                            listeners.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().reset()
                        }
                    }
                }
            })
        }
    }

    /**
     * Removes every listener whose name equals the activity's localClassName, so duplicates
     * registered under one name all go. The iterator walks a snapshot, which is why removing
     * inside the loop does not throw. The analytics event is sent even when nothing matched.
     */
    fun removeListener(activity: Activity) {
        Logger.info(
            LOG,
            "remove listener, activity: " + activity.localClassName
        )
        val tag = activity.localClassName
        for (listener in listeners) {
            if (tag == listener.name) {
                synchronized(listeners) {
                    listeners.remove(listener)
                }
            }
        }
        Analytics.instance.trackListenerRemoved(
            uid,
            payMid,
            "remove listener, activity: " + activity.localClassName
        )
    }
}
