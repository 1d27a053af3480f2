/*
 * Fetches coin and VIP product lists from the server, stores successful non-empty results as JSON
 * in preferences, and reads them back for offline use. requestCoinProducts and fetchCoinsWithRetry
 * drive getCoinProducts from a global coroutine. getCoinProducts writes the cache under a key
 * built by appendIndexSuffix, which getCoinProductsSync and its fallback later read. saveToCache
 * and getCachedVipCard share the same preference store and JSON helpers. loadTraders is a separate
 * one-shot request whose result goes to a callback.
 */
package app.upload

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.analytics.EventReporter2
import app.api.MainApi
import app.api.VipService
import app.callback.ServiceListener
import app.crypto.StringTable
import app.gift6.AppReporter
import app.http.ApiResponse
import app.http.FormBodies
import app.json.JsonUtils
import app.dialog.callback.DialogKt
import app.net3.ServiceFactory
import app.pay.CoinProductSource
import app.pay.ProductRequest
import app.prefs2.PrefsAccess
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import app.util.AppUtils
import app.util6.CommonUtils
import com.bumptech.glide.Glide
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.model.TraderModel
import com.meldedor.videocall.lib_commons.model.VipCardModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CoinProductsCache : CoinProductSource {

    /**
     * Serializes any value to JSON and stores it under key. Any exception while serializing or
     * storing is logged and reported with the key and the exception message, then swallowed, so
     * callers never see a failure.
     */
    fun saveToCache(any: Any?, key: String) {
        try {
            val json = JsonUtils.toJson2(any)
            ViewUtils.PrefsStore.putValue(json, key)
            AppLog.logInfo(StringTable.MediaHelper.decodeText("zju/rc{"), StringTable.MediaHelper.decodeText("ecejg uweeguu ") + key)
        } catch (e: Exception) {
            AppLog.logInfo(StringTable.MediaHelper.decodeText("zju/rc{"), StringTable.MediaHelper.decodeText("ecejg gttqt ") + key)
            val eventReporter2 = EventReporter2(StringTable.MediaHelper.decodeText("cevkqparc{"))
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("uwdacevkqp"), StringTable.MediaHelper.decodeText("pgvaluqpagttqt"))
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("ecwug"), key + "_" + e.message)
            eventReporter2.sendDefault()
        }
    }

    /**
     * Returns null when nothing is stored under the fixed key; otherwise parses the stored JSON
     * into a VipCardModel.
     */
    fun getCachedVipCard(): VipCardModel? {
        val r = ViewUtils.PrefsStore.getString(StringTable.MediaHelper.decodeText("v{rgaxkraectf"))
        return if (r != null)
            JsonUtils.fromJsonString(VipCardModel::class.java, r) as VipCardModel?
        else null
    }


    /**
     * Starts a background fetch with retries for the base coin type. Results land in the cache
     * rather than being returned.
     */
    fun requestCoinProducts(mode: Int) {
        fetchCoinsWithRetry(StringTable.MediaHelper.decodeText("v{rgaeqkp"), ProductRequest(null, mode, 1))
    }

    /**
     * Runs a single trader request. A data result calls callback(true, model) and an event result
     * calls callback(false, null). Both observers are attached before the flow is started. The
     * flow runs in the activity's lifecycle coroutine scope, so it is cancelled when that
     * lifecycle ends.
     */
    fun loadTraders(fragmentActivity: FragmentActivity, showLoading: Boolean, callback: (Boolean, TraderModel?) -> Unit) {
        val service = ServiceFactory.createService(MainApi::class.java, true, true)
        val flow = CommonUtils.toFlowWrapper(service.getTraderModel(FormBodies.formBody()))
        flow.dataObserver.observe(null) { traderResult ->
            callback(true, traderResult as TraderModel?)
        }
        flow.eventObserver.observe(null) { _ ->
            callback(false, null)
        }
        // The optional loading dialog is bound to the same flow it waits on.
        if (showLoading) {
            DialogKt.showDialogInternal(flow, fragmentActivity, fragmentActivity, true, null)
        }
        flow.observeWithoutOwner(fragmentActivity.lifecycle.coroutineScope, CoroutineStart.DEFAULT)
    }

    /**
     * Reads cached products without network access. Every product in the parsed result is marked
     * fromCache so callers can tell it from fresh data. Null is returned when no JSON is stored
     * under the key or its fallback.
     */
    override fun getCoinProductsSync(appleSkuKey: String, productRequest: ProductRequest): CoinProductsData? {
        var json = ViewUtils.PrefsStore.getString(appleSkuKey)
        // A mode-specific key without its own entry falls back to the base coin list
        if (json.isNullOrEmpty() && appleSkuKey.contains(StringTable.MediaHelper.decodeText("v{rgaeqkp")) && appleSkuKey.length > 9) {
            json = ViewUtils.PrefsStore.getString(StringTable.MediaHelper.decodeText("v{rgaeqkp"))
            // The fallback is reported with both the requested cache key and the request's own sku
            // key.
            AppUtils.trackBatchEvent(StringTable.MediaHelper.decodeText("rc{acevagttqtadcugafcvc"),
                cacheKey = appleSkuKey, skuKey = productRequest.params.appleSkuKey)
        }
        val cachedData = if (json != null) JsonUtils.fromJsonString(CoinProductsData::class.java, json) as CoinProductsData? else null
        if(cachedData != null){
            for (coinProduct in cachedData.coinProducts) {
                coinProduct.fromCache = true
            }
        }
        return cachedData
    }

    override suspend fun getCoinProducts(productType: String, productRequest: ProductRequest): ApiResponse<CoinProductsData> {
        AppLog.logInfo(StringTable.MediaHelper.decodeText("zju/rc{"), StringTable.MediaHelper.decodeText("tgswguv fcvc ") + productType)
        // Device risk flags are sent with the request. When the preference override is on, all
        // three are replaced by stored values.
        var sim = RiskChecker.hasSimCard()
        var root = RiskChecker.hasRootMarkers()
        var proxy = RiskChecker.hasVirtualInterface()
        if (PrefsAccess.isRiskOverride()) {
            sim = PrefsAccess.overrideSimCard()
            root = PrefsAccess.overrideRootMarkers()
            proxy = PrefsAccess.overrideVirtualInterface()
        }
        // Maps the presence of target apps to 0, otherwise to -1, both for the request and for the
        // success event.
        val hasTargetApps = if (AppReporter.hasTargetApps()) 0 else -1
        // Fails with IllegalStateException if no ServiceListener is registered. Inside
        // fetchCoinsWithRetry this is caught and counted as a failed attempt.
        val serviceListener = AppJoint.instance.service(ServiceListener::class.java)
            ?: throw IllegalStateException("Need impl " + ServiceListener::class.java.name + " interface")
        val channel = serviceListener.getName()
        // Start time for the duration reported on success.
        val currentTimeMillis = System.currentTimeMillis()
        // Any product type other than the literal type_coin goes to VipService without the pay
        // method. type_coin goes to MainApi with productRequest.payMethod.
        val apiResponse: ApiResponse<CoinProductsData> = if (productType != "type_coin") {
            val service3 = ServiceFactory.createService(VipService::class.java, true, true)
            service3.getProductsWithPayType(sim, root, proxy, true, channel, hasTargetApps, AppReporter.getFoundAppsString(), 1)

        } else {
            val service2 = ServiceFactory.createService(MainApi::class.java, true, true)
            service2.getCoinProductsWithPaytype(true, sim, root, proxy, channel, hasTargetApps, true, AppReporter.getFoundAppsString(), productRequest.payMethod)
        }

        if (apiResponse.isSuccess) {
            val data = apiResponse.data
            val eventReporter2 = EventReporter2(StringTable.MediaHelper.decodeText("cevkqparc{"))
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("uwdacevkqp"), StringTable.MediaHelper.decodeText("tgswguvapgv"))
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("ejcppgn"), channel)
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("uwdav{rg"), productType)
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("oui"), data.reason)
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("rc{"), hasTargetApps.toString())
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("uvcvwu"), apiResponse.status.toString())
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("rc{acrru"), AppReporter.getFoundAppsString())
            // Elapsed time in seconds as a float; for example, 1500 ms becomes "1.5".
            eventReporter2.putParam(StringTable.MediaHelper.decodeText("fwtcvkqp"), ((System.currentTimeMillis() - currentTimeMillis) / 1000.0f).toString())
            eventReporter2.sendDefault()

            // Prefetch the pay method icons
            data.payTypeDetail?.payMethods?.let { payMethodList ->
                payMethodList.forEach { payMethod ->
                    Glide.with(DatingApplication.instance!!).load(payMethod.icon).preload()
                }
            }
        }

        // Only successful responses with at least one product are cached, and never for pay method
        // 100. The key is the product type plus the pay method suffix; for example, pay method 2
        // gives "<type>_2". The response is returned whether or not it was cached.
        if (apiResponse.isSuccess && apiResponse.data.coinProducts.isNotEmpty()) {
            if (productRequest.payMethod != 100) {
                saveToCache(apiResponse.data, appendIndexSuffix(productRequest.payMethod, productType))
            }
        }

        return apiResponse
    }

    /**
     * Repeats getCoinProducts on GlobalScope, so the loop is not tied to any screen's lifecycle. A
     * null request is replaced by ProductRequest(null, 0, 3).
     */
    fun fetchCoinsWithRetry(productType: String, productRequest: ProductRequest?) {
        GlobalScope.launch {
            var retry = 0
            // Retries every 30 seconds until products arrive or the retries run out
            while (true) {
                try {
                    AppLog.logInfo(StringTable.MediaHelper.decodeText("zju/rc{"), StringTable.MediaHelper.decodeText("ecejg rtqfwev v{rg?") + productType + StringTable.MediaHelper.decodeText(" tv?") + retry + StringTable.MediaHelper.decodeText(" cevV{rg?") + productRequest?.payMethod)
                    val result = getCoinProducts(productType, productRequest ?: ProductRequest(null, 0, 3))
                    if (result.isSuccess && result.data.coinProducts.isNotEmpty()) {
                        break
                    } else {
                        AppLog.logInfo(StringTable.MediaHelper.decodeText("zju/rc{"), StringTable.MediaHelper.decodeText("ecejg rtqfwev hckn tv?") + retry + " " + productType)
                    }
                } catch (e: Exception) {
                    AppLog.logError(StringTable.MediaHelper.decodeText("zju/rc{"), StringTable.MediaHelper.decodeText("ecejg rtqfwev gttqt v{rg?") + productType + StringTable.MediaHelper.decodeText(" tv?") + retry + " " + e.message)
                    e.printStackTrace()
                }
                // Each failed attempt with retry 0 through 10 increments retry and waits 30
                // seconds. The attempt at retry 11 reports the exhaustion event and stops. That
                // gives 12 attempts and 11 waits, about five and a half minutes in total.
                if (retry <= 10) {
                    retry++
                    delay(30_000)
                } else {
                    AppUtils.trackBatchEvent(StringTable.MediaHelper.decodeText("rc{aecejgaqxgtavkogu"))
                    break
                }
            }
        }
    }


    /**
     * Adds "_mode" only for positive modes: mode 3 with "x" gives "x_3". Mode 0 or a negative mode
     * returns typeName unchanged, the same key as the unsuffixed cache.
     */
    fun appendIndexSuffix(mode: Int, typeName: String) = if (mode > 0) typeName + "_" + mode else typeName
}
