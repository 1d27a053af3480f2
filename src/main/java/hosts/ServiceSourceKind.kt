package hosts

import app.crypto.MediaHelper
import com.meldedor.lib.appjoint.AppJoint
import service.StatusProvider

/**
 * The back-end services the SDK modules talk to. Each lives on a sub-domain of the app's domain; the prefixes are
 * those of the log report's domain list in DatingApplication, in the hidden form it gives them (handed back unchanged).
 */
enum class ServiceSourceKind(private val prefix: String) {
    Statistics(MediaHelper.decodeText("n0")),
    Activation(MediaHelper.decodeText("crk0")),
    CloudConfig(MediaHelper.decodeText("crk0")),
    OfflineConfig(MediaHelper.decodeText("tgu0")),
    GoldenEyeConfig(MediaHelper.decodeText("n0"));

    fun host(): String = prefix + domain()

    companion object {
        /** The API's address as DatingApplication builds the log report's base URL (hidden scheme and prefix, the domain). */
        @JvmStatic
        fun apiAddress(): String = MediaHelper.decodeText("jvvru<11crk0") + domain()

        private fun domain(): String {
            val provider = AppJoint.service(StatusProvider::class.java)
                ?: throw IllegalStateException("Need impl " + StatusProvider::class.java.name + " interface")
            return provider.domain()
        }
    }
}
