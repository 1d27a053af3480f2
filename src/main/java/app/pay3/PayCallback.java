/*
 * Receives payment outcomes: a raw status with subject, success, an error with message, or
 * cancellation.
 */
package app.pay3;

import com.base.paysdk.pay.model.PayError;

/**
 * 支付状态回调
 */
public interface PayCallback {

    void onResult(String statusJson, String subject);

    void onSuccess(String payStatus);

    void onError(PayError error, String errMsg);

    void onCancel(String cancelStatus);
}
