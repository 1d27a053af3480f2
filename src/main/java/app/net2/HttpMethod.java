/*
 * Two HTTP methods, where toString returns the method string passed to each constant.
 */
package app.net2;

public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    ;

    private final String value;

    private HttpMethod(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
