/*
 * Reads the cached country list from the "phone_area" file in the info directory, parses it, and
 * delivers it to the callback on the main thread. A missing, empty or unparsable cache produces no
 * callback.
 */
package app.account2

import app.prefs.JsonUtils
import app.ui4.Logger
import utils.CommonUtils
import com.meldedor.videocall.lib_commons.model.Country
import gamecenter.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneAreaLoader(
    private val host: CountryLoader,
    private val listener: CountryLoader.CountriesCallback?
) {

    @JvmName("load")
    internal suspend fun load() {
        // 缓存文件名同时作为锁对象
        val cache = synchronized("phone_area") {
            val path = StoragePaths.getInfoPath() + "phone_area"
            CommonUtils.readFileAsString(path)
        }
        if (cache.isNullOrEmpty()) return
        try {
            val list = JsonUtils.fromJsonList(Country::class.java, cache)
            withContext(Dispatchers.Main) {
                listener?.onCountriesLoaded(list)
            }
        } catch (e: Exception) {
            Logger.logThrowable(e)
        }
    }
}
