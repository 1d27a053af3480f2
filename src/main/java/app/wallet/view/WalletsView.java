package app.wallet.view;

import app.wallet.PresenterContract;
import pay.netbanking.PayPresenter;

/**
 * The wallets payment screen's side of its presenter: WalletPresenter registers itself here when it
 * is created.
 */
public class WalletsView implements PresenterContract<PayPresenter> {
    public PayPresenter presenter;
}
