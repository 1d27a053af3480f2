package common

import android.content.Context
import app.info.AppInfoProvider
import network.NetworkTypeReader

/** What the pay module's requests send about the app and the device (package, ad id, session, network). */
object CallClient {
    /** Made once, on the first request that needs the network type. */
    @JvmField
    var networkInfo: NetworkTypeReader? = null

    /** The advertising id, when one has been set. */
    @JvmField
    var gaid: String? = null

    @JvmStatic
    fun gamePackage(context: Context): String? = context.packageName

    @JvmStatic
    fun sessionId(): String? = AppInfoProvider.getSessionId()
}
