// Stand-in for the in-house payment SDK's saved card (com.sfhw.yapsdk): a Gson and Parcelable model of a card on file.
package com.sfhw.yapsdk.yap.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Card implements Parcelable {
    public String cardId;
    public String maskedCard;
    public String name;
    public boolean addCard;

    public Card() {
    }

    public Card(Card other) {
        this.cardId = other.cardId;
        this.maskedCard = other.maskedCard;
        this.name = other.name;
        this.addCard = other.addCard;
    }

    protected Card(Parcel in) {
        cardId = in.readString();
        maskedCard = in.readString();
        name = in.readString();
        addCard = in.readInt() != 0;
    }

    public String getCardId() {
        return cardId;
    }

    public String getMaskedCard() {
        return maskedCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddCard(boolean addCard) {
        this.addCard = addCard;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(maskedCard);
        dest.writeString(name);
        dest.writeInt(addCard ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
