package app.client

import okhttp3.OkHttpClient

/** The shared HTTP client. */
object HttpClientProvider {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun get(): OkHttpClient = client
}
