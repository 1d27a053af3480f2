package app.net2;

public interface Labeled {
    /**
     * Implemented by UserSession: the common params as JSON, sent base64-encoded as the request's
     * biz field (null when there are none).
     */
    String getCommonParamsJson();
}
