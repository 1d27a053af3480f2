package listener;

import com.sfhw.yapsdk.yap.model.TranError;

/** Told when a payment channel fails an order (web checkout, IPU), with the order id when known ("" otherwise). */
public interface PayCallback {
    void onFail(TranError error, String orderId);
}
