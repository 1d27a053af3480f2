/*
 * Assembles an OkHttp client builder from the cached config and the constructor flags: an optional
 * backup-domain interceptor, a DNS resolver, SSL settings when verifySsl is false, a logging
 * interceptor and fixed timeouts. Each call to createClientBuilder returns a fresh builder, which
 * the caller can extend before building.
 */
package app.network5

import android.content.Context
import activity.CommonHelper
import app.crypto.MediaHelper
import app.stats.net.BackupDomainInterceptor
import app.net2.DnsResolver
import app.remoteconfig.DefaultTrustManager
import com.meldedor.lib.nettier.utils.CustomHostnameVerifier
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import app.internal.c4
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal class HttpClientFactory(context: Context, internal val verifySsl: Boolean, internal val dnsResolver: DnsResolver?) {
    /**
     * Volatile, so a client stored by one thread is visible to readers on other threads.
     */
    @Volatile
    var client: OkHttpClient? = null

    internal fun createClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        val nodes = c4.cachedConfig
        if (nodes.enableBackupDomain) {
            // This interceptor is added before the logging interceptor, so it runs first and the
            // logger sees each request in the form this interceptor passes on.
            builder.addInterceptor(BackupDomainInterceptor())
        }
        // When dnsResolver is null, the builder uses SystemDns.
        if (dnsResolver == null || builder.dns(DnsResolverAdapter(dnsResolver)) == null) {
            builder.dns(SystemDns())
        }

        if (!verifySsl) {
            try {
                // The client's own SSL socket factory checks certificates against the platform's trust store
                var sslSocketFactory: SSLSocketFactory? = null
                val trustManager = DefaultTrustManager()
                try {
                    val sslContext = SSLContext.getInstance("TLS")
                    // A null key manager array means no client certificate is presented, and
                    // DefaultTrustManager is the only trust manager.
                    sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                    sslSocketFactory = sslContext.socketFactory
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: KeyManagementException) {
                    e.printStackTrace()
                }

                // If any init step threw, the factory stays null and the builder keeps OkHttp's
                // default socket factory, while the hostname verifier below is still replaced.
                if (sslSocketFactory != null) {
                    builder.sslSocketFactory(sslSocketFactory, trustManager)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            builder.hostnameVerifier(CustomHostnameVerifier())
        }

        val httpLoggingInterceptor = HttpLoggingInterceptor(CommonHelper())
        // The log level is read once, when the builder is made, so changing MediaHelper.loading
        // later does not affect clients already built. BODY logs headers and full bodies.
        if(MediaHelper.loading){
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else{
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        builder.addInterceptor(httpLoggingInterceptor)
        // 60000 ms, or 60 seconds, applied separately to the connect, read and write timeouts.
        val duration : Long= 60000
        val timeUnit = TimeUnit.MILLISECONDS
        builder.connectTimeout(duration, timeUnit)
        builder.readTimeout(duration, timeUnit)
        builder.writeTimeout(duration, timeUnit)
        return builder
    }
}
