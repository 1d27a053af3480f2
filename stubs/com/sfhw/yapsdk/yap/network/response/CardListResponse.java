// Stand-in for the in-house payment SDK's saved-card list reply (com.sfhw.yapsdk): a Gson model.
package com.sfhw.yapsdk.yap.network.response;

import com.sfhw.yapsdk.yap.model.Card;

import java.util.List;

public class CardListResponse extends BaseResponse {
    public List<Card> cardList;

    public List<Card> getCardList() {
        return cardList;
    }
}
