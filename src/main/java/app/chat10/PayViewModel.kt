package app.chat10

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pay.PayManager
import app.pay.ProductRequest
import app.api.VipService
import app.callback.ServiceListener
import app.config9.SdkConfig
import app.core3.EmptyText
import app.crypto.decode
import app.monitor.HostConfig
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.upload.RiskChecker
import app.upload.ViewStyles
import com.meldedor.videocall.R
import java.util.Locale
import app.ui4.AppLog
import app.ui4.UserConfigStore
import app.upload.CoinProductsCache
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo
import kotlinx.coroutines.launch

/**
 * View model of the coin and payment pages: the coin products a dialog shows, and the order that
 * OrderSubmitter creates (orderInfoData on success, resultData with status and message on
 * failure).
 */
class PayViewModel : ViewModel() {
    /** Loaded coin products; the flag is false for products fetched from the server. */
    @JvmField val coinProductsData = MutableLiveData<Pair<CoinProductsData, Boolean>>()
    @JvmField val messageData = MutableLiveData<String>()
    @JvmField val orderInfoData = MutableLiveData<ServiceOrderInfo>()
    @JvmField val resultData = MutableLiveData<Pair<Int, String>>()
    /** Sent as phone_number with a coin order. */
    var userPhone: String = ""

    /** The same data as orderInfoData. */
    val orderInfo: MutableLiveData<ServiceOrderInfo>
        get() = orderInfoData

    /** The same data as resultData. */
    val payError: MutableLiveData<Pair<Int, String>>
        get() = resultData

    fun loadCoinProducts(activity: ComponentActivity, request: ProductRequest) = loadProducts(activity, "type_coin", request)

    /** Loads the products of [type] (coins, VIP cards) into coinProductsData. */
    fun loadProducts(activity: ComponentActivity, type: String, request: ProductRequest) {
        viewModelScope.launch {
            try {
                val result = CoinProductsCache.getCoinProducts(type, request)
                if (result.isSuccess && result.data != null) {
                    coinProductsData.postValue(Pair(result.data, false))
                } else {
                    messageData.postValue(result.msg ?: "")
                }
            } catch (e: Exception) {
                AppLog.logError("PayViewModel", "loadCoinProducts error: " + e.message)
            }
        }
    }

    /** Hands the chosen product to the PayManager, which opens the payment page. */
    fun startPayment(context: Context, model: PaymentParamModel) {
        val payManager = AppJoint.i.i(PayManager::class.java)
            ?: throw IllegalStateException("Need impl " + PayManager::class.java.name + " interface")
        payManager.startPayment(context, model)
    }

    fun pay(context: Context, model: PaymentParamModel) = startPayment(context, model)

    /** When the last order was requested (ms); the pay pages report the time since it when a method is refused. */
    @JvmField val lastRequest = MutableLiveData<Long>(0L)

    fun payChecker(): PayChecker = PayChecker

    /**
     * Whether an order may be created now: the config's create-order interval (seconds) must have
     * passed since the last order request; no interval set allows every order.
     */
    fun isPayAllowed(value: String, type: String): Boolean {
        val interval = UserConfigStore.getCreateOrderInterval()
        return interval <= 0 || System.currentTimeMillis() - (lastRequest.value ?: 0L) >= interval * 1000L
    }

    /**
     * Creates a VIP order (VipService.createOrder) with the fields a coin order sends (OrderSubmitter):
     * orderInfoData on success, resultData with status and message on failure, (-1, default) on an exception.
     */
    fun createVipOrder(
        product: Product, targetUid: String, value: String, reason: String, type: String,
        token: String, name: String, scene: EventScene, account: String,
    ) {
        lastRequest.value = System.currentTimeMillis()
        viewModelScope.launch {
            val default = ViewStyles.getString3(R.string.hlp)
            try {
                val payFrom = if (scene == EventScene.H5 || scene == EventScene.MondayAct) decode("cevkxkv{") else HostConfig.getActiveHost()
                val channel = checkNotNull(AppJoint.i.i(ServiceListener::class.java)) {
                    "Need impl " + ServiceListener::class.java.simpleName + " interface"
                }.getName()
                val status = SdkConfig().apply { enabled = type != "gp" }.buildStatus()
                val response = ServiceFactory.createService(VipService::class.java, true, true).createOrder(
                    product.productId ?: "", status.n, userPhone, status.i, token, UserSessionManager.getToken(), payFrom,
                    targetUid, true, RiskChecker.hasSimCard(), RiskChecker.hasRootMarkers(), RiskChecker.hasVirtualInterface(),
                    channel, reason, value, EmptyText.text, account,
                )
                if (response.isSuccess) {
                    val countryCode = UserSessionManager.getStoredString()
                    if (countryCode.isNotEmpty()) {
                        response.data.country = countryCode.lowercase(Locale.getDefault())
                    }
                    response.data.payValue = value
                    orderInfoData.postValue(response.data)
                } else {
                    resultData.postValue(Pair(response.status, response.msg ?: default))
                }
            } catch (e: Exception) {
                AppLog.logError("PayViewModel", "createVipOrder error: " + e.message)
                resultData.postValue(Pair(-1, default))
            }
        }
    }

    /** Creates a coin order through OrderSubmitter: orderInfoData on success, resultData on failure. */
    fun createCoinOrder(
        product: Product, targetUid: String, value: String, liveGiftBagType: Int, reason: String,
        type: String, token: String, name: String, payActType: Int, scene: EventScene,
        callChannelId: String, account: String,
    ) {
        lastRequest.value = System.currentTimeMillis()
        val submitter = OrderSubmitter(
            scene, targetUid, callChannelId, type, product.productId ?: "", this, token, reason,
            0, 0, value, liveGiftBagType, payActType, account, product, name, token,
        )
        viewModelScope.launch { submitter.submit() }
    }

    /** Checks on the pay methods a products list offers. */
    object PayChecker {
        /** Whether Google Play ("gp", the method OrderSubmitter sends with the pay SDK off) is offered. */
        fun hasGooglePay(productsData: CoinProductsData): Boolean =
            productsData.payTypeDetail?.payMethods?.any { it.type == "gp" } ?: false
    }

    companion object {
        /** Account sent with the last order, keyed by pay value + pay method. */
        @JvmField val orderCache = HashMap<String, String>()

        /** The same map as orderCache, read to prefill a method's preset account. */
        val presetAccounts: HashMap<String, String>
            get() = orderCache
    }
}
