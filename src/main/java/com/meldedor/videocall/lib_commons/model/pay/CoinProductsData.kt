package com.meldedor.videocall.lib_commons.model.pay

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import java.io.Serializable

/** The coin products offered for a scene, with the pay methods that may buy them. */
data class CoinProductsData(
    @SerializedName("coin_products")
    val coinProducts: List<Product> = emptyList(),
    @SerializedName("pay_type_detail")
    val payTypeDetail: PayTypeDetail? = null,
    @SerializedName("has_first_pay_product")
    val hasFirstPayProduct: Boolean = false,
    /** Passed on with each order created from these products. */
    @SerializedName("reason")
    val reason: String = "",
) : Serializable {
    /** The names of the pay methods, comma-separated, as reported with pay events. */
    fun payMethod(): String = payTypeDetail?.payMethods.orEmpty().joinToString(",") { it.name }

    /** The pay methods that may buy the products. */
    data class PayTypeDetail(
        @SerializedName("pay_methods")
        val payMethods: List<PayMethod>? = null,
    ) : Serializable
}
