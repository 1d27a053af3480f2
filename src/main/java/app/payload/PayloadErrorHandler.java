package app.payload;

/** Error callback of PayloadService.load for one payload id; a failed load is dropped. */
public final class PayloadErrorHandler {
    public final String payloadId;

    public PayloadErrorHandler(String payloadId) {
        this.payloadId = payloadId;
    }

    public void onError(Throwable error) {
    }
}
