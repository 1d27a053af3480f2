package support;

import app.pay3.PayRequest;

/**
 * Holds the pay request that waits for the KYC form: pay.PayConfigCallback puts it here before it starts KycActivity,
 * which carries on with it once the form is filled.
 */
public final class KycBridge {
    public static final KycBridge INSTANCE = new KycBridge();

    public PayRequest pendingRequest;

    private KycBridge() {
    }
}
