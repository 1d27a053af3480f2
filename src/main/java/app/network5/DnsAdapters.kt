package app.network5

import app.net2.DnsResolver
import java.net.InetAddress
import okhttp3.Dns

/** Lets OkHttp resolve host names through the app's [DnsResolver] (e.g. HttpDnsResolver). */
class DnsResolverAdapter(private val resolver: DnsResolver) : Dns {
    override fun lookup(hostname: String): List<InetAddress> =
        resolver.lookup(hostname).filterIsInstance<InetAddress>()

    override fun toString(): String = resolver.toString()
}

/** The platform's name lookup, for clients built without a [DnsResolver]. */
class SystemDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
