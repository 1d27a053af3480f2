/*
 * Creates a coin order on the server for one product and hands the outcome to a PayViewModel
 * through its LiveData fields. submit first chooses a base URL: a string restored character by
 * character for the H5 and MondayAct scenes, otherwise the active host from HostConfig. It then
 * builds an SDK status from payMethod and sends one createCoinOrder request that includes device
 * risk flags. On success the order data goes to orderInfoData, a success event is recorded and a
 * non-empty cacheKey is stored; on a failed response or an exception a (status, message) pair goes
 * to resultData and a failure event is recorded.
 */
package app.chat10

import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import app.CharShift
import app.api.MainApi
import app.callback.ServiceListener
import app.call.model.OrderCreatedEvent
import app.status2.UserSessionManager
import app.config9.SdkConfig
import app.core3.EmptyText
import app.crypto.decode
import app.liveroom.ui.PipLiveRoomController
import app.log.Reporter
import app.monitor.HostConfig
import app.net3.ServiceFactory
import app.ui4.AppLog
import app.upload.RiskChecker
import app.upload.ViewStyles
import app.util.AppUtils
import java.util.Locale

/**
 * 支付工具 - 下单
 */
class OrderSubmitter(
    private val scene: EventScene,
    private val orderTag: String?,
    private val userId: String?,
    private val payMethod: String,
    private val accountId: String,
    private val orderViewModel: PayViewModel,
    private val extraInfo: String,
    private val clientVersion: String,
    private val quantity: Int,
    private val count: Int,
    private val payValue: String,
    private val amount: Int,
    private val extraFlag: Int,
    private val cacheKey: String,
    private val product: Product,
    private val orderCode: String,
    private val reportTag: String,
) {

    suspend fun submit() {
        // The start time feeds the duration reported on every branch, as float seconds: 2500 ms
        // elapsed gives "2.5".
        val startMs = System.currentTimeMillis()//记录时间，上报停留时长
        // Fallback message posted to resultData when the server sends no msg or an exception is
        // thrown.
        val default = ViewStyles.getString3(R.string.hlp)
        try {
            // 创建订单
            val baseUrl = if (scene == EventScene.H5 || scene == EventScene.MondayAct) {
                // 逐字符还原编码字符串
                val chars = CharArray(8)
                // Only characters in 33..127 pass through CharShift; others are copied unchanged.
                // A negative shifted value is wrapped once by adding 94 before the offset of 33 is
                // added back.
                for (index in 0 until 8) {
                    var code = "cevkxkv{"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                String(chars)
            } else {
                HostConfig.getActiveHost()
            }
            AppLog.d(
                decode("Rc{XkgyOqfgn"),
                decode("fs/rc{ vctigvWkf?") + orderTag + decode(".rc{Htqo?") + baseUrl +
                    decode(".ecnnEjcppgnKf?") + userId
            )

            // If no ServiceListener implementation is registered with AppJoint, checkNotNull
            // throws IllegalStateException. The catch below handles it, so the caller sees the
            // generic failure (-1, default) and no request is sent.
            val buildConfig = checkNotNull(AppJoint.i.i(ServiceListener::class.java)) {
                "Need impl " + ServiceListener::class.java.simpleName + " interface"
            }.getName()
            // enabled is false only when payMethod is "gp". The built status supplies its n and i
            // fields to the request below.
            val paySdkStatus = SdkConfig()
                .apply {
                    enabled = payMethod != "gp"
                }
                .buildStatus()

            // A new MainApi service is obtained on every submit call.
            val api = ServiceFactory.createService(MainApi::class.java, true, true)

            // Arguments are positional and must stay in createCoinOrder's parameter order. The
            // three RiskChecker calls are evaluated at request time.
            val response = api.createCoinOrder(
                accountId,
                paySdkStatus.n,
                orderViewModel.userPhone,
                paySdkStatus.i,
                extraInfo,
                UserSessionManager.getToken(),
                baseUrl,
                orderTag ?: decode(""),
                true,
                RiskChecker.hasSimCard(),
                RiskChecker.hasRootMarkers(),
                RiskChecker.hasVirtualInterface(),
                buildConfig,
                clientVersion,
                quantity,
                true,
                count,
                payValue,
                amount,
                EmptyText.text,
                extraFlag,
                userId,
                cacheKey,
            )
            // This branch reads response.data without a null check, unlike the failure branch
            // below.
            if (response.isSuccess) {
                AppLog.d(decode("Rc{XkgyOqfgn"), decode("igpgtcvg eqkp qtfgt uweeguu"))
                val countryCode = UserSessionManager.getStoredString()
                // The stored country string overrides the order's country only when it is
                // non-empty, lowercased with the default locale.
                if (countryCode.isNotEmpty()) {
                    response.data.country = countryCode.lowercase(Locale.getDefault())
                }
                // payValue is copied onto the order data before posting, so observers of
                // orderInfoData receive it with the order.
                response.data.payValue = payValue
                // postValue lets submit run on any thread; observers get the value on the main
                // thread.
                orderViewModel.orderInfoData.postValue(response.data)

                Reporter.log(OrderCreatedEvent())

                val sceneName = scene.name
                val fromCache = product.fromCache.toString()
                val tag = orderTag ?: decode("")
                val orderId = response.data.mOderId ?: decode("")
                val price = product.skuPrice.toString()
                val priceLabel = "${product.unitSymbol}${product.originPayAmount}"
                val duration = ((System.currentTimeMillis() - startMs) / 1000f).toString()

                AppUtils.trackBatchEvent(decode("rc{arcig"), decode("rc{arcigaetgcvgaqtfgtauwe"), sceneName, fromCache, tag, orderId,
                    join = payValue,
                    payType = decode("v{rgaeqkp"),
                    code = orderCode,
                    price = price,
                    currencyChar = priceLabel,
                    version = reportTag,
                    inPip = PipLiveRoomController.inPipMode.toString(),
                    playMs = duration)

                // The cache key is stored under payValue followed by payMethod, so payValue "100"
                // with payMethod "gp" gives key "100gp". An empty cacheKey stores nothing.
                if(cacheKey.isNotEmpty()){
                    PayViewModel.orderCache.put(payValue + payMethod, cacheKey)
                }
            } else {
                AppLog.d(decode("Rc{XkgyOqfgn"), decode("igpgtcvg eqkp qtfgt hckn"))
                val sceneName = scene.name
                val fromCache = product.fromCache.toString()
                val tag = orderTag ?: decode("")
                // data may be null on a failed response, hence the safe call.
                val orderId = response.data?.mOderId ?: decode("")
                val msg = response.msg

                val duration = ((System.currentTimeMillis() - startMs) / 1000f).toString()

                AppUtils.trackBatchEvent(decode("rc{arcig"), decode("rc{arcigaetgcvgaqtfgtahckn"), sceneName, fromCache, tag, orderId, msg,
                    join = payValue, payType = decode("v{rgaeqkp"), code = orderCode, version = reportTag,
                    inPip = PipLiveRoomController.inPipMode.toString(),
                    playMs = duration)

                // Posts the server's status and msg, using default when msg is null.
                orderViewModel.resultData.postValue(Pair(response.status, response.msg ?: default))
            }
        } catch (e: Exception) {
            AppLog.d(decode("Rc{XkgyOqfgn"), decode("igpgtcvg eqkp qtfgt gzegrvkqp ") + e)
            // Status -1 marks the exception path, as distinct from server-supplied statuses.
            orderViewModel.resultData.postValue(Pair(-1, default))
            val sceneName = scene.name
            val fromCache = product.fromCache.toString()
            val tag = orderTag ?: decode("")
            // A null message becomes the text "null" through toString.
            val message = e.message.toString()
            val duration = ((System.currentTimeMillis() - startMs) / 1000f).toString()

            AppUtils.trackBatchEvent(decode("rc{arcig"), decode("rc{arcigaetgcvgaqtfgtahckn"), sceneName, fromCache, tag,
                note = message,
                join = payValue, payType = decode("v{rgaeqkp"), code = orderCode, version = reportTag,
                inPip = PipLiveRoomController.inPipMode.toString(),
                playMs = duration)
        }
    }
}
