/*
 * Card payment screen steps, from loading and errors to the card number and release.
 */
package pay.card;

public interface CardView2 extends mvp.MvpPresenter {
    void showError();

    void startLoading();

    void showResult();

    void hideLoading();

    String getCardNumber();

    void onBack();

    void release();
}
