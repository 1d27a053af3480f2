package pay.emi;

import app.pay.ui.screens.methods.card.emi.EmiHostImpl;

import java.util.ArrayList;

public final class EmiPresenter implements EmiView {

    /**
     * emiHost must be an EmiHostImpl, or the cast throws; the presenter stores itself there.
     */
    public EmiPresenter(EmiHost emiHost) {
        ArrayList<?> plans = new ArrayList<>();
        EmiHostImpl impl = (EmiHostImpl) emiHost;
        impl.presenter = this;
    }
}
