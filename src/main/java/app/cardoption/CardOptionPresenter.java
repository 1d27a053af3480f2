/*
 * Contract for the card-option presenter: order id, card loading, intent handling and two
 * navigation actions.
 */
package app.cardoption;

import android.content.Intent;

import ui.fragment.CleanupCallback;

public interface CardOptionPresenter extends CleanupCallback {

    String getOdrId();

    void loadCards();

    void handleIntent(Intent intent);

    void openPrimary();

    void openSecondary();

}
