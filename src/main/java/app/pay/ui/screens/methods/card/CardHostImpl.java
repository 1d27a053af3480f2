package app.pay.ui.screens.methods.card;

import pay.card.CardHost;
import pay.card.CardView2;

/**
 * The card payment screen's side of its presenter: CardPresenter registers itself here as the
 * screen's card view when it is created.
 */
public class CardHostImpl implements CardHost<CardView2> {
    public CardView2 cardView;
}
