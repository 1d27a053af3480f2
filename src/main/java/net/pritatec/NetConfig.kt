/*
 * Provides one OkHttpClient, built under synchronization on first read, that retries failed
 * connections, follows HTTP and HTTPS redirects and applies 60-second call, connect, read and
 * write timeouts.
 */
package net.pritatec

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Shared client configuration, built once on first use.
 */
object NetConfig {

    val config by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OkHttpClient.Builder().apply {
            retryOnConnectionFailure(true)
            followRedirects(true)
            followSslRedirects(true)
            callTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }.build()
    }

}
