package app.network2

import okhttp3.OkHttpClient

/** The offline-resource module's HTTP client: responses are logged in debug builds (LogPrintInterceptor). */
object HttpClients {
    @JvmField
    val lazyClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .addInterceptor(LogPrintInterceptor())
            .build()
    }
}
