/*
 * Lists the HTTP engines that ConnectionListener.onConnected can be given.
 */
package http;

public enum HttpEngine {
    UNDEFINED,
    JAVA_NET,
    OKHTTP2,
    OKHTTP3
}
