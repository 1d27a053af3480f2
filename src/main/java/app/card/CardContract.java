/*
 * Operations the card entry presenter offers its screen: reading the launch Intent, enabling
 * submit, submitting or deleting a card, and opening card pages. Cleanup comes from
 * CleanupCallback.
 */
package app.card;

import android.content.Intent;

import ui.fragment.CleanupCallback;

public interface CardContract extends CleanupCallback
{
    void deleteCard();

    void updateSubmitState(String cardHolderName, String cardNumber, String expiryMonth, String expiryYear, String cvv);

    void readIntent(Intent intent);

    void openCardInfoPage();

    void openCardPage();

    void submitCard(String cardHolderName, String cardNumber, String expiryMonth, String expiryYear, String cvv);
}
