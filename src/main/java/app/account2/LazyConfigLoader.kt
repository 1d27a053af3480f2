/*
 * Fetches the remote app config and, when it carries a national code section, hands its country
 * list to the callback and posts it as JSON for caching. Every failed step falls back to
 * CountryLoader.load with the same host and listener: a failed response, a missing lazyLoad or
 * nationalCode, or any exception.
 */
package app.account2

import android.text.TextUtils
import app.api.CommonConfigService
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.notify.NotifyTask
import app.prefs.JsonUtils
import app.thread.HandlerDispatcher
import com.meldedor.videocall.lib_commons.model.AppConfigModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 从远程应用配置加载国家区号列表，失败时回退到 [CountryLoader.load]
 */
class LazyConfigLoader(
    private val host: CountryLoader,
    private val listener: CountryLoader.CountriesCallback?
) {

    @JvmName("load")
    internal suspend fun load() {
        val listener = listener
        val loader = host
        try {
            val service = ServiceFactory.createService(CommonConfigService::class.java, true, true)
            // The group argument keeps its hidden default, filled in by ConfigDefaults.
            val response = suspendCoroutineUninterceptedOrReturn<ApiResponse<AppConfigModel>> {
                CommonConfigService.ConfigDefaults.getAppConfigDefaults(service, it)
            }
            if (!response.isSuccess) {
                CountryLoader.load(loader, listener)
                return
            }
            val appConfig = response.data as AppConfigModel
            val lazyLoad = appConfig.lazyLoad
            if (lazyLoad == null) {
                CountryLoader.load(loader, listener)
                return
            }
            val nationalCodeInfo = lazyLoad.nationalCode ?: run {
                CountryLoader.load(loader, listener)
                return
            }
            val countries = nationalCodeInfo.countries
            // The listener gets the countries before they are serialized, so an empty or failed
            // JSON result still leaves the UI updated.
            listener?.onCountriesLoaded(countries)
            val json = JsonUtils.toJson(countries)
            if (TextUtils.isEmpty(json)) return
            // The JSON goes to a NotifyTask tagged 20 and is posted to the shared handler with the
            // argument 1.
            HandlerDispatcher.INSTANCE.post(NotifyTask(json, 20), 1)
        } catch (e: Exception) {
            e.printStackTrace()
            CountryLoader.load(loader, listener)
        }
    }
}
