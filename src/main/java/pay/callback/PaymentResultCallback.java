/*
 * Service callback receiving a payment's task id, order id, vendor and result code.
 */
package pay.callback;

import service.JointService;

public interface PaymentResultCallback extends JointService {
    void onResult(long taskId, String orderId, String vendor, int resultCode);
}
