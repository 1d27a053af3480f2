package app.pay.ui.screens.methods.upi;

import pay.netbanking.PayPresenter;
import pay.upi.UpiPresenterHost;

/**
 * The UPI payment screen's side of its presenter: UpiPresenter registers itself here when it is
 * created.
 */
public class UpiHost implements UpiPresenterHost<PayPresenter> {
    public PayPresenter presenter;
}
