package app.net.interceptors

import app.policy.Config
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Sends back the cookies a host has set. Added to a client only when the network config carries a
 * [Config]; what the config itself tells the interceptor is not known from its callers, so it is
 * only held.
 */
class CookieInterceptor(val config: Config) : Interceptor {

    private val cookies = ConcurrentHashMap<String, Map<String, String>>()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        val saved = cookies[host]
        val sent = if (saved.isNullOrEmpty() || request.header("Cookie") != null) request
        else request.newBuilder().header("Cookie", saved.entries.joinToString("; ") { "${it.key}=${it.value}" }).build()
        val response = chain.proceed(sent)
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            val merged = LinkedHashMap(saved ?: emptyMap())
            for (header in setCookies) {
                // Only the name=value pair before the first ';' is kept; attributes are dropped.
                val pair = header.substringBefore(';')
                val name = pair.substringBefore('=').trim()
                if (name.isNotEmpty() && pair.contains('=')) merged[name] = pair.substringAfter('=').trim()
            }
            cookies[host] = merged
        }
        return response
    }
}
