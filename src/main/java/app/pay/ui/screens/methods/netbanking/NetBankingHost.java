package app.pay.ui.screens.methods.netbanking;

import pay.netbanking.PayPresenter;
import pay.netbanking.PresenterHost;

/**
 * The net banking payment screen's side of its presenter: NetBankingPresenter registers itself
 * here when it is created, replacing any earlier one.
 */
public class NetBankingHost implements PresenterHost<PayPresenter> {
    public PayPresenter presenter;
}
