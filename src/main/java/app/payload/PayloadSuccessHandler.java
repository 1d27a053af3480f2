package app.payload;

/** Success callback of PayloadService.load for one payload id; the loaded payload is not used further. */
public final class PayloadSuccessHandler {
    public final String payloadId;

    public PayloadSuccessHandler(String payloadId) {
        this.payloadId = payloadId;
    }

    public void onSuccess(Object payload) {
    }
}
