package pay;

/** The pay flow's types as app.core4.PaymentChannel names them. */
public final class PayFlow {
    private PayFlow() {
    }

    /** The order's pay callback handed to a channel's session: a listener.PayCallback. */
    public interface PayCallback extends listener.PayCallback {
    }
}
