package hosts

import com.meldedor.lib.appjoint.AppJoint
import service.StatusProvider

/**
 * The back-end services the SDK modules talk to. Each lives on a sub-domain of the app's domain, as the log report's
 * domain list does ("api.", "res.", "l.").
 */
enum class ServiceSourceKind(private val prefix: String) {
    Statistics("l."),
    Activation("api."),
    CloudConfig("api."),
    OfflineConfig("res."),
    GoldenEyeConfig("l.");

    fun host(): String {
        val provider = AppJoint.service(StatusProvider::class.java)
            ?: throw IllegalStateException("Need impl " + StatusProvider::class.java.name + " interface")
        return prefix + provider.domain()
    }
}
