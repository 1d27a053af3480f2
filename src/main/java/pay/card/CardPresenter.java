package pay.card;

import app.pay.ui.screens.methods.card.CardHostImpl;

public final class CardPresenter implements CardView2 {

    /**
     * cardHost must be a CardHostImpl; this presenter becomes its cardView.
     */
    public CardPresenter(CardHost cardHost) {
        CardHostImpl host = (CardHostImpl) cardHost;
        host.cardView = this;
    }
}
