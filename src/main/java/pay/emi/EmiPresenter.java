package pay.emi;

import app.pay.ui.screens.methods.card.emi.EmiHostImpl;

import java.util.ArrayList;

import pay.netbanking.PayPresenter;

public final class EmiPresenter extends PayPresenter implements EmiView {

    /**
     * emiHost must be an EmiHostImpl, or the cast throws; the presenter stores itself there.
     */
    public EmiPresenter(EmiHost emiHost) {
        ArrayList<?> plans = new ArrayList<>();
        EmiHostImpl impl = (EmiHostImpl) emiHost;
        impl.presenter = this;
    }

    // Screen steps of EmiView; like PayPresenter's, nothing calls them, so each does nothing here.
    @Override public void startLoading() { }
    @Override public void onBack() { }
    @Override public void showPlans() { }
    @Override public String getEmiPlan() { return null; }
}
