/*
 * Marker interface with no members, typed by the presenter class it pairs with.
 */
package app.wallet;

import pay.netbanking.PayPresenter;

public interface PresenterContract<K extends PayPresenter> {
}
