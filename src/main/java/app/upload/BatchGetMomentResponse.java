package app.upload;

/**
 * Loads the id that ApiRequestParams sends as a request header once the services are up. Nothing
 * in the app stores that id, so the load finds none and returns an empty string (no header).
 */
public final class BatchGetMomentResponse {
    private BatchGetMomentResponse() {}

    public static String loadId() {
        return "";
    }
}
