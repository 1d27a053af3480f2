package app.chat10

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pay.PayManager
import app.pay.ProductRequest
import app.ui4.AppLog
import app.upload.CoinProductsCache
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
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

    companion object {
        /** Account sent with the last order, keyed by pay value + pay method. */
        @JvmField val orderCache = HashMap<String, String>()

        /** The same map as orderCache, read to prefill a method's preset account. */
        val presetAccounts: HashMap<String, String>
            get() = orderCache
    }
}
