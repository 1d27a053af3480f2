// Stand-in for the payment SDK's TranListener (not served): the outcome of a payment page for an order.
package transdk;

import com.sfhw.yapsdk.yap.model.TranError;

public interface TranListener {

    void onSuccess(String odrId);

    void onFail(TranError error, String odrId);

    void onCancel(String odrId);
}
