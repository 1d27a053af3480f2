package util.random;

import app.config5.AppNetConfig;
import app.net2.DnsResolver;

import java.net.InetAddress;
import java.net.URI;
import java.util.LinkedList;

/**
 * Resolves the persistent-connection URL to the address dialled (app/sendhttp/NetworkManager): the
 * host goes through the network config's DNS resolver when it has one, and the port is made explicit.
 */
public final class UrlResolver {
    /** Set by NetworkManager.init. */
    public static AppNetConfig config;

    private UrlResolver() {}

    /** Example: "wss://a.example.com/ws" with a resolver answering 1.2.3.4 gives "wss://1.2.3.4:443/ws". */
    public static URI resolve(String url) {
        URI uri = URI.create(url);
        String host = uri.getHost();
        int port = uri.getPort();
        if (port == -1) {
            String scheme = uri.getScheme();
            port = "https".equalsIgnoreCase(scheme) || "wss".equalsIgnoreCase(scheme) ? 443 : 80;
        }
        AppNetConfig current = config;
        DnsResolver resolver = current == null ? null : current.getDnsResolveConfig();
        if (resolver != null && host != null) {
            try {
                LinkedList addresses = resolver.lookup(host);
                if (addresses != null && !addresses.isEmpty()) {
                    Object first = addresses.getFirst();
                    host = first instanceof InetAddress ? ((InetAddress) first).getHostAddress() : String.valueOf(first);
                }
            } catch (Exception e) {
                // An unresolved host is dialled by name.
            }
        }
        if (host != null && host.indexOf(':') >= 0 && !host.startsWith("[")) {
            host = "[" + host + "]";
        }
        return URI.create(uri.getScheme() + "://" + host + ":" + port + (uri.getRawPath() == null ? "" : uri.getRawPath())
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
    }
}
