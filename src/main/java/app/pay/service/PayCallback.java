/*
 * Reports the outcome of a payment flow: onPaid receives the order info, and onCancelled carries
 * no data.
 */
package app.pay.service;

import com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo;

public interface PayCallback {
    void onCancelled();
    void onPaid(ServiceOrderInfo orderInfo);
}
