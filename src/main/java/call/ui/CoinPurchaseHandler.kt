/*
 * Handles a coin-products result for the call screen. It logs a tracking event, then stores the
 * data on the screen, passes the product list to its Renderer and fires the optional loaded
 * callback. The pair's first element must be CoinProductsData and its second a Boolean, otherwise
 * the casts throw.
 */
package call.ui

import app.core3.CallType
import app.text.StringCodec
import app.util.AppUtils
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene

class CoinPurchaseHandler(private val holder: CallScreen) : (Pair<*, *>) -> Unit {

    override fun invoke(pair: Pair<*, *>) {
        val data = pair.first as CoinProductsData
        // This cast only checks the type; the value itself is not used.
        pair.second as Boolean
        // Logs holder.firstLoad before it is reset below, so the event records the earlier value.
        AppUtils.trackBatchEvent(
            StringCodec.decodeHex("rc{aykpfqy"),
            StringCodec.decodeHex("rc{aykpfqyartqfwevauwe"),
            if (holder.callType == CallType.AUDIO) EventScene.AudioCalling.name else EventScene.VideoCalling.name,
            null,
            null,
            null,
            null,
            null,
            null,
            StringCodec.decodeHex("v{rgaeqkp"),
            null,
            null,
            holder.eventId,
            null,
            null,
            StringCodec.decodeHex("ecnnarcig"),
            null,
            holder.firstLoad.toString(),
            data.payMethod(),
        )
        holder.firstLoad = false
        holder.coinProductsData = data
        (holder.productsLazy.value as CallScreen.Renderer).setNewData(data.coinProducts)
        // Invoked last, after the data is stored and the renderer updated; a null callback means
        // nothing is run.
        holder.onProductsLoaded?.invoke(data)
    }
}
