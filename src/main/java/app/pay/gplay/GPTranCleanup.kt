/*
 * On destroy, looks up the GPlayImpl in GPlayImpl.cache under the stored response's mOdrId, clears
 * that service's listener, removes its entry and logs the cache size.
 */
package app.pay.gplay

import com.sfhw.gptran.googleplay.network.GPTranOdrResponse
import gplay.GPlayImpl
import logging.AppLogger
import service.PaymentServiceBase

/** 此对象作用主要是释放 map中 GPlayImpl对象 资源 */
class GPTranCleanup : PaymentServiceBase() {
    var impl: GPlayImpl? = null
    var response: GPTranOdrResponse? = null

    override fun destroy() {
        super.destroy()
        val mOdrId = response?.mOdrId

        val instance = GPlayImpl.cache

        val tranService = instance[mOdrId]
        if (tranService != null) {
            AppLogger.info(GPlayImpl.LOG_TAG, "release listener and map")
            tranService.listener = null
            val id = tranService.response?.mOdrId
            // The removal key is the found service's own response mOdrId, not the lookup key.
            instance.remove(id)
        }
        AppLogger.info(GPlayImpl.LOG_TAG, "Map size: " + instance.size)
    }
}
