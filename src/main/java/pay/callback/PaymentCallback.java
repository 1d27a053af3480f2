/*
 * Service contract whose single method signals completion without data.
 */
package pay.callback;

import service.JointService;

public interface PaymentCallback extends JointService {
    public void onDone();
}
