/*
 * Receives the saved-card list request for a CardOptionPresenterImpl. On a successful response
 * that has a card list, the cards are copied into the presenter's list and rebuilt as new Card
 * objects in CacheStore.cardCache under that list's lock. An unsuccessful response is only logged.
 * Every path, including a null response or a failure, ends with refreshView, which hides the
 * loading indicator and redraws the list.
 */
package app.cardoption;

import app.data.CacheStore;
import app.log.AppLogger;
import net.RequestCallback2;

import com.sfhw.yapsdk.yap.model.Card;
import com.sfhw.yapsdk.yap.network.response.CardListResponse;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 保存卡回调类
 */
public final class CardListCallback implements RequestCallback2<CardListResponse> {

    public final CardOptionPresenterImpl presenter;

    public CardListCallback(CardOptionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(CardListResponse resp) {

        if (resp != null) {
            if (resp.isSuc() && resp.getCardList() != null) {
                AppLogger.debug(presenter.logger, "card success :" + resp.getCardList().size());
                // Reverses the response's own list in place, so its last card is shown first.
                Collections.reverse(resp.getCardList());

                presenter.cards.clear();
                presenter.cards.addAll(resp.getCardList());

                //cache the card list
                ArrayList rows = CacheStore.cardCache;
                synchronized (rows) {
                    rows.clear();
                    for (Card r : (ArrayList<Card>) presenter.cards) {
                        rows.add(new Card(r));
                    }
                }

            } else {
                AppLogger.error(presenter.logger, "card Error :" + resp.getMsg());
            }
        }

        presenter.refreshView();
    }

    @Override
    public final void onFailure(Exception e) {
        if (e != null) {
            String message = e.getMessage();
            AppLogger.error(presenter.logger, "card onResponseFailure :" + message);
        } else {
            AppLogger.error(presenter.logger, "card onResponseFailure");
        }

        presenter.refreshView();
    }
}
