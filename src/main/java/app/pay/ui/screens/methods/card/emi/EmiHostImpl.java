package app.pay.ui.screens.methods.card.emi;

import pay.emi.EmiHost;
import pay.emi.EmiView;

/**
 * The EMI payment screen's side of its presenter: EmiPresenter registers itself here when it is
 * created.
 */
public class EmiHostImpl implements EmiHost<EmiView> {
    public EmiView presenter;
}
