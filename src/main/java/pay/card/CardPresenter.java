package pay.card;

import app.pay.ui.screens.methods.card.CardHostImpl;

import pay.netbanking.PayPresenter;

public final class CardPresenter extends PayPresenter implements CardView2 {

    /**
     * cardHost must be a CardHostImpl; this presenter becomes its cardView.
     */
    public CardPresenter(CardHost cardHost) {
        CardHostImpl host = (CardHostImpl) cardHost;
        host.cardView = this;
    }

    // Screen steps of CardView2; like PayPresenter's, nothing calls them, so each does nothing here.
    @Override public void showError() { }
    @Override public void startLoading() { }
    @Override public void showResult() { }
    @Override public void hideLoading() { }
    @Override public String getCardNumber() { return null; }
    @Override public void onBack() { }
}
