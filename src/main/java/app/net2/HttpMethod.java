/*
 * Supported HTTP verbs; toString returns the verb string, which matches the constant name.
 */
package app.net2;

public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    ;

    private final String value;

    private HttpMethod(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
