/*
 * Handles a product-details query result: a failed or empty result is logged and dropped,
 * otherwise the product list is priced against the details and passed to onSuccess. Before the
 * callback it stores the details on purchaseState and sets PayBridge.debugMode. Afterwards, when
 * the three counts disagree, it sends an event counting the queried ids that went unpriced.
 */
package app.core

import activity.CommonHelper
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.pay.PayInfo
import app.ui4.AppLog
import app.util.AppUtils
import com.android.billingclient.api.ProductDetails
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import common.HashCombiner

class PurchaseRestoreAction(val purchaseState:PayBridge,val products:List<Product>,val accountInfo:PayInfo,val onSuccess:(List<Product>)->Unit
) : (String, List<ProductDetails>, Boolean) -> Unit {
    override fun invoke(reason: String, skuDetails: List<ProductDetails>, success: Boolean) {
        val tag = MediaHelper.decodeText("zjuair")

        // A failed query stops here, so onSuccess is not called and purchaseState keeps its old
        // details.
        if (!success) {
            AppLog.logError(tag, MediaHelper.decodeText("umw pqv ugnh ") + reason)
            return
        }
        if (skuDetails.isEmpty()) {
            AppLog.logError(tag, MediaHelper.decodeText("umw gorv{ ") + reason)
            return
        }

        // 输出 skuDetails 数量
        AppLog.logInfo(tag, MediaHelper.decodeText("umwNkuv ") + skuDetails.size)
        
        // productId 不为空的产品
        val validProducts = run {
            // Products with a null or empty productId are left out, and this list only feeds the
            // counts and the missing-id check.
            products.filter { !it.productId.isNullOrEmpty() }
        }

        AppLog.logInfo(tag, MediaHelper.decodeText("rtqfwevKfu ") + validProducts.size)
        
        // Receives the full product list, not only the products with ids.
        // attachSkuPrices keeps only Product entries, so the list holds Products.
        @Suppress("UNCHECKED_CAST")
        val productsWithPrices = PayBridge.attachSkuPrices(products, skuDetails) as List<Product>
        AppUtils.reportEvent(
            MediaHelper.decodeText("iarc{"),
            MediaHelper.decodeText("iarc{aswgt{artqfwev"),
            extra = MediaHelper.decodeText("uk|g?") + productsWithPrices.size,
            scene = accountInfo.scene,
            source = accountInfo.source,
            channel = accountInfo.channel
        )
        purchaseState.skuDetails = skuDetails
        PayBridge.debugMode = true

        // The callback runs before the count check, so an exception thrown from onSuccess skips
        // the summary log and the mismatch event.
        onSuccess.invoke(productsWithPrices)
        AppLog.logInfo(tag, MediaHelper.decodeText("ucogUk|g?") + productsWithPrices.size + MediaHelper.decodeText(" umwUk|g?") + skuDetails.size + MediaHelper.decodeText(" kfuUk|g?") + validProducts.size)

        // 如果数量不一致，找出缺失的 productId
        if (skuDetails.size != validProducts.size || skuDetails.size != productsWithPrices.size || productsWithPrices.size != validProducts.size) {
            val finalProductIds = productsWithPrices.map { it.productId }.toSet()
            val queriedProductIds = validProducts.map { it.productId }
            // Ids that were queried but have no priced product, as a set, so a repeated id counts
            // once; valid ids a, b, c against priced ids a, c give one missing id, b.
            val missingProductIds = queriedProductIds.subtract(finalProductIds)
            // ElementToString ignores its input, so each missing id adds the same fixed text,
            // joined with the default comma-and-space separator.
            val joinedIds = missingProductIds.joinToString { ElementToString(it.orEmpty()) }

            val event = EventReporter2(MediaHelper.decodeText("cevkqpairarc{"))
            // The innermost call runs first and each result becomes an argument of the call around
            // it; the outermost result is the first argument of putParam, with the missing count
            // as text.
            event.putParam(
                CommonHelper.putIntAndGet(productsWithPrices.size, event,
                    CommonHelper.putIntAndGet(validProducts.size, event,
                        CommonHelper.putIntAndGet(skuDetails.size, event,
                            HashCombiner.putParam("fkhhartqfwev", event, MediaHelper.decodeText("uwdacevkqp"), "umwauk|g"),
                            "rtqfwevakfauk|g"),
                        "ucogartqfwevauk|g"),
                    "uwdankuvauk|g"),
                missingProductIds.size.toString())
            event.putParam(MediaHelper.decodeText("kfu"), joinedIds)
            event.sendDefault()
            AppLog.logInfo(tag, MediaHelper.decodeText("fkhhUk|g?") + missingProductIds.size + MediaHelper.decodeText(".umwFgvcknNkuv pqv eqpvckpu ") + joinedIds)
        }
    }
}
