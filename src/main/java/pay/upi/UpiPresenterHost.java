/*
 * Marker type for hosts of a UPI presenter.
 */
package pay.upi;

import pay.netbanking.PayPresenter;

public interface UpiPresenterHost<K extends PayPresenter> {

}
