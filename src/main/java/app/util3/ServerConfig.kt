package app.util3

import app.callback.ServiceApi
import com.meldedor.lib.appjoint.AppJoint

/**
 * Server settings of the log upload (LogUploader), read from the host's [ServiceApi]: the signed-in
 * account's token and the web base address. The feedback upload path is not given anywhere, so it
 * is empty (the base address itself).
 */
object ServerConfig {
    private fun host(): ServiceApi =
        AppJoint.instance.service(ServiceApi::class.java)
            ?: throw IllegalStateException("Need impl ${ServiceApi::class.java} interface")

    fun accessToken(): String = host().getAccessToken()

    fun baseUrl(): String = host().title

    fun feedbackPath(): String = ""
}
