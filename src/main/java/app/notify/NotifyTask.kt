package app.notify

import gamecenter.StoragePaths
import utils.CommonUtils

/**
 * Kind-switched background task posted through HandlerDispatcher. Kind 20 (LazyConfigLoader)
 * caches the country list json in the "phone_area" file that PhoneAreaLoader reads back.
 */
class NotifyTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            20 -> {
                // Same lock and path as PhoneAreaLoader's read.
                synchronized("phone_area") {
                    CommonUtils.writeFile(target as String, StoragePaths.getInfoPath() + "phone_area")
                }
            }
        }
    }
}
