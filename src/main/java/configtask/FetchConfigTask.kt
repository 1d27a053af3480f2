package configtask

import app.ConfigChangeListener
import cloudconfig.CloudConfigOptions
import com.meldedor.lib.cloudconfig.core.ConfigManager
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the cloud config from the options' host and path and stores each section in [ConfigManager]. The reply is
 * {"data": {group: {name: {settings}}}}. The callback hears whether the fetch succeeded; the change listeners hear of
 * a successful one.
 */
class FetchConfigTask(private val options: CloudConfigOptions) : Runnable {
    override fun run() {
        val success = try {
            val connection = URL("https://" + options.host + "/" + options.path).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    false
                } else {
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    store(JSONObject(body).optJSONObject("data") ?: JSONObject())
                    true
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        ConfigManager.initialized = true
        options.callback?.onFetched(success)
        if (success) {
            for (listener in ConfigManager.getListeners()) {
                (listener as? ConfigChangeListener)?.onConfigChanged()
            }
        }
    }

    private fun store(data: JSONObject) {
        for (group in data.keys()) {
            val sections = data.optJSONObject(group) ?: continue
            for (name in sections.keys()) {
                ConfigManager.update(group, name, sections.optJSONObject(name) ?: continue)
            }
        }
    }
}
