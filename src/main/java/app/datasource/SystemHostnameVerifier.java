/*
 * Shared hostname verifier that passes every check to the platform's default HTTPS verifier.
 */
package app.datasource;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
    public static final SystemHostnameVerifier INSTANCE;

    // Captured before INSTANCE exists, so it is never this verifier itself.
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    static {
        INSTANCE = new SystemHostnameVerifier();
    }

    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        // Uses the default as it stood when this class loaded; later changes to the default are
        // not seen here.
        return DEFAULT_VERIFIER.verify(hostname, session);
    }
}
