package payment;

/** Told when a payment channel (app.core4.PaymentChannel.setListener) is ready to take orders. */
public interface ChannelReadyListener {
    void onReady();
}
