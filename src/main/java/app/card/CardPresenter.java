/*
 * Drives the card entry screen. readIntent takes the order id and mode from the launching Intent
 * and sets up the widgets either for a saved card (action 1 with a "card" extra) or for a new
 * card. updateSubmitState enables the pay button as the input changes, submitCard hands the
 * checked details to a PayFlowListener.CardCallback, and deleteCard sends a delete request for the
 * saved card. readIntent has to run first, because odrId, action and card are all set there. Every
 * method casts the view to CardEntryActivity, and the activity reference lasts only until
 * cleanup().
 */
package app.card;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import core.AppConfig;
import app.util2.BaseCallback;
import app.log.AppLogger;
import request.ApiUrls;
import validation.CardValidator;
import request.RequestBuilder;
import net.RequestCallback2;
import app.data.CacheStore;
import tran.TranOptionHelper;
import request.RequestTask;
import loading.LoadingView;
import payflow.PayFlowListener;
import pay.card.entry.CardEntryActivity;

import com.meldedor.videocall.R;
import com.sfhw.yapsdk.yap.model.Card;
import com.sfhw.yapsdk.yap.model.TranOdr;
import com.sfhw.yapsdk.yap.network.response.DeleteCardResponse;

import java.util.ArrayList;
import java.util.TreeMap;

public final class CardPresenter implements CardContract
{
    /**
     * Saved card taken from the Intent's "card" extra. It is loaded only when action is 1, and
     * deleteCard and the saved-card branches of readIntent, updateSubmitState and submitCard read
     * it.
     */
    public Card card;
    public String odrId;
    public final AppLogger.LogTag logger = new AppLogger.LogTag("CardPresenter");
    /**
     * Mode flag: 1 selects the saved-card flow checked by isAddCardMode. 2 is the default both
     * here and when the Intent has no "action" extra.
     */
    public int action = 2;
    /**
     * Set in the constructor and nulled by cleanup(). Once it is null, deleteCard and submitCard
     * stop early.
     */
    public ComponentActivity activity;
    public final CardView2 view;

    public CardPresenter(ComponentActivity activity, CardView2 view) {
        this.activity = activity;
        this.view = view;
        // The view must be a CardEntryActivity or this cast fails. If view is null, getClass()
        // throws before the presenter registers itself on it.
        CardEntryActivity cardEntryActivity = (CardEntryActivity) view;
        cardEntryActivity.getClass();
        cardEntryActivity.setPresenter(this);
    }

    public final void cleanup() {
        // Only the activity is dropped and view stays set, so request callbacks that arrive after
        // cleanup can still finish the screen.
        this.activity = null;
    }

    /**
     * Sends the delete request only when odrId finds an order, a card is set, the activity is
     * still held and the order has a phone number. Otherwise it returns without showing loading or
     * logging anything.
     */
    public final void deleteCard() {
        AppConfig appConfig = AppConfig.instance;
        TranOdr tranOdr = appConfig.findOdr(this.odrId);
        String phoneNumber = tranOdr == null ? null : tranOdr.getPhoneNumber();
        if (tranOdr != null && this.card != null && this.activity != null && !TextUtils.isEmpty(phoneNumber)) {
            CardView2 cardView = this.view;
            if (cardView != null) {
                ((LoadingView) cardView).showLoading();
            }
            ComponentActivity activity = this.activity;
            String cardId = this.card.getCardId();
            String FC_TYPE = TranOdr.TRAN_TYPE.FC;
            String mid = tranOdr.getMid();
            // The debug flag picks the sandbox base URL instead of the release one. The path is
            // the same in both cases.
            boolean sandbox = appConfig.debug;
            // Both outcomes clear CacheStore.cardCache under its lock and finish the screen with
            // result 20001, whether or not the delete succeeded.
            RequestCallback2<DeleteCardResponse> callback2 = new RequestCallback2<DeleteCardResponse>() {
                // A null exception only changes the log text; the cache clearing and finishing
                // below still run.
                public final void onFailure(Exception e) {
                    if (e != null) {
                        AppLogger.error(logger, "delete card onResponseFailure :" + e.getMessage());
                    } else {
                        AppLogger.error(logger, "delete card onResponseFailure");
                    }
                    ArrayList list = CacheStore.cardCache;
                    synchronized (list) {
                        list.clear();
                    }
                    CardView2 cardView = CardPresenter.this.view;
                    if (cardView != null) {
                        CardEntryActivity cardEntryActivity = (CardEntryActivity) cardView;
                        cardEntryActivity.setResult(20001);
                        cardEntryActivity.completeFlow();
                        cardEntryActivity.finish();
                    }
                }

                public final void onSuccess(DeleteCardResponse deleteCardResponse) {
                    DeleteCardResponse response = deleteCardResponse;
                    // A null response is not logged, but it still clears the cache and finishes
                    // the screen.
                    if (response != null) {
                        if (response.isSuc()) {
                            AppLogger.debug(logger, "delete card success");
                        } else {
                            AppLogger.error(logger, "delete card Error :" + response.getMsg());
                        }
                    }
                    ArrayList list = CacheStore.cardCache;
                    synchronized (list) {
                        list.clear();
                    }
                    CardView2 cardView = CardPresenter.this.view;
                    if (cardView != null) {
                        CardEntryActivity cardEntryActivity = (CardEntryActivity) cardView;
                        cardEntryActivity.setResult(20001);
                        cardEntryActivity.completeFlow();
                        cardEntryActivity.finish();
                    }
                }
            };
            int i = RequestTask.retryCount;
            RequestBuilder tokenParams = new RequestBuilder<>();

            String str = ApiUrls.DELETE_CARD_PATH;
            if (sandbox) {
                tokenParams.baseUrl = ApiUrls.SANDBOX_URL;
                tokenParams.path = str;
            } else {
                tokenParams.baseUrl = ApiUrls.RELEASE_URL;
                tokenParams.path = str;
            }
            tokenParams.callback = callback2;
            // TreeMap keeps the params sorted by key, so they iterate as card_id, mid, pay_type,
            // phone_number whatever order they are put in.
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("phone_number", phoneNumber);
            params.put("card_id", cardId);
            params.put("pay_type", FC_TYPE);
            // An empty mid is left out of the params entirely rather than sent as an empty value.
            if (!TextUtils.isEmpty(mid)) {
                params.put("mid", mid);
            }
            tokenParams.params = params;
            // Hands the builder, which carries callback2, to RequestTask together with the same
            // path and the activity captured above.
            new RequestTask(activity, tokenParams, str).execute();
        }
    }

    /**
     * True only when action is 1. The saved-card layout and checks also require card to be
     * non-null.
     */
    public final boolean isAddCardMode() {
        return this.action == 1;
    }

    /**
     * Picks CardMode.ADD when action is 1 and VIEW otherwise. openCardPage below makes the same
     * choice.
     */
    public final void openCardInfoPage() {
        if (isAddCardMode()) {
            TranOptionHelper.openCardInfoPage(this.activity, this.odrId, TranOptionHelper.CardMode.ADD);
        } else {
            TranOptionHelper.openCardInfoPage(this.activity, this.odrId, TranOptionHelper.CardMode.VIEW);
        }
    }

    public final void openCardPage() {
        if (isAddCardMode()) {
            TranOptionHelper.openCardPage(this.activity, this.odrId, TranOptionHelper.CardMode.ADD);
        } else {
            TranOptionHelper.openCardPage(this.activity, this.odrId, TranOptionHelper.CardMode.VIEW);
        }
    }

    /**
     * A null intent leaves odrId, action and card as they were and only refreshes the widgets.
     */
    public final void readIntent(Intent intent) {
        CardView2 cardView = this.view;
        CardEntryActivity cardEntryActivity2;
        if (intent != null) {
            this.odrId = intent.getStringExtra("odrId");
            // Without an order id the screen is finished and the widget setup below is skipped.
            if (TextUtils.isEmpty(this.odrId)) {
                AppLogger.error(this.logger, "odrId can not null!");
                if (cardView != null) {
                    CardEntryActivity cardEntryActivity = (CardEntryActivity) cardView;
                    cardEntryActivity.finish();
                }
                return;
            }
            this.action = intent.getIntExtra("action", 2);
            if (isAddCardMode()) {
                // In other modes card is not touched, so any earlier value stays.
                this.card = (Card) intent.getParcelableExtra("card");
            }
        }
        if (cardView != null) {
            CardEntryActivity cardEntryActivity;
            // Saved-card layout. The holder name and expiry inputs are hidden (8 is View.GONE) and
            // cancel is shown (0 is View.VISIBLE). The masked number is filled in and locked, and
            // focus moves to the CVV.
            if (isAddCardMode() && this.card != null) {
                String maskedCard = this.card.getMaskedCard();
                cardEntryActivity = (CardEntryActivity) cardView;
                cardEntryActivity.findViewById(R.id.kxv).setVisibility(8);
                cardEntryActivity.getHolderNameInput().setVisibility(8);
                cardEntryActivity.getExpiryError().setVisibility(8);
                cardEntryActivity.getExpiryInput().setVisibility(8);
                cardEntryActivity.getCancelButton().setVisibility(0);
                cardEntryActivity.getPayButton().setText(R.string.oqz);
                cardEntryActivity.getCardNumberInput().setText(maskedCard);
                cardEntryActivity.getCardNumberInput().setEnabled(false);
                cardEntryActivity.getCvvInput().requestFocus();
                TextView titleView = cardEntryActivity.getTitleView();
                if (titleView != null) {
                    titleView.setText(R.string.h3g);
                }
                return;
            }
            // Reached for action 2 and also for action 1 with no card extra, so that case gets the
            // full editable form.
            cardEntryActivity2 = (CardEntryActivity) cardView;
            cardEntryActivity2.getCardNumberInput().setEnabled(true);
            TextView titleView2 = cardEntryActivity2.getTitleView();
            if (titleView2 != null) {
                titleView2.setText(R.string.hlr);
            }
        }
    }

    /**
     * Example: in action 1 with a card whose id is empty, the button stays disabled even when the
     * number and CVV are valid. Without a saved card, all five fields go through isValidCardInput.
     */
    public final void updateSubmitState(String cardHolderName, String cardNumber, String expiryYear, String expiryMonth, String cvv) {
        String cardNumberStr;
        String nameStr;
        String monthStr;
        String yearStr;
        String cvvStr;

        // With no view there is no button to update.
        if (this.view == null) {
            return;
        } else {
            cardNumberStr = cardNumber;
            nameStr = cardHolderName;
            monthStr = expiryMonth;
            yearStr = expiryYear;
            cvvStr = cvv;
        }

        if (isAddCardMode()) {
            Card card = this.card;
            if (card != null) {
                String cardId = card.getCardId();
                if (CardValidator.isValidCardNumber(cardNumberStr) && !TextUtils.isEmpty(cardId) && CardValidator.isValidCvv(cvvStr)) {
                    ((CardEntryActivity) this.view).getPayButton().setEnabled(true);
                } else {
                    ((CardEntryActivity) this.view).getPayButton().setEnabled(false);
                }
            } else if (!CardValidator.isValidCardInput(cardNumberStr, nameStr, yearStr, monthStr, cvvStr)) {
                ((CardEntryActivity) this.view).getPayButton().setEnabled(false);
            } else {
                ((CardEntryActivity) this.view).getPayButton().setEnabled(true);
            }
        } else if (!CardValidator.isValidCardInput(cardNumberStr, nameStr, yearStr, monthStr, cvvStr)) {
            ((CardEntryActivity) this.view).getPayButton().setEnabled(false);
        } else {
            ((CardEntryActivity) this.view).getPayButton().setEnabled(true);
        }
    }

    /**
     * Repeats the checks of updateSubmitState to build a CardCallback, then submits it for odrId.
     * Input that fails the checks submits nothing.
     */
    public final void submitCard(String holderName, String cardNumber, String expiryYear, String expiryMonth, String cvv) {
        PayFlowListener.CardCallback card;
        ComponentActivity activity = this.activity;
        String nameStr = holderName;
        String cardNumberStr = cardNumber;
        String monthStr = expiryMonth;
        String yearStr = expiryYear;
        String cvvStr = cvv;

        if (activity == null) {
            AppLogger.error(this.logger, "submitCard fail, Activity null");
            return;
        }

        TranOdr odr = AppConfig.instance.findOdr(this.odrId);
        if (odr != null) {
            odr.isRealPhone();
        }

        if (isAddCardMode() && this.card != null) {
            String cardId = this.card.getCardId();
            // A saved card only needs its number and CVV checked
            if (CardValidator.isValidCardNumber(cardNumberStr) && !TextUtils.isEmpty(cardId) && CardValidator.isValidCvv(cvvStr)) {
                String cardIdForPayment = this.card.getCardId();
                // Expiry and holder name are passed as null, because the saved card is identified
                // by cardId instead.
                card = new PayFlowListener.CardCallback(cardNumberStr, null, null, null, cvvStr);
                card.cardId = cardIdForPayment;
            } else {
                // Unlike the new-card branch below, invalid saved-card input is dropped without a
                // log entry.
                card = null;
            }
        } else {
            if (CardValidator.isValidCardInput(cardNumberStr, nameStr, yearStr, monthStr, cvvStr)) {
                card = new PayFlowListener.CardCallback(cardNumberStr, yearStr, monthStr, nameStr, cvvStr);
                card.cardId = null;
            } else {
                AppLogger.error(this.logger, "Card info error");
                card = null;
            }
        }

        if (card != null) {
            // onStart shows the loading view. onSuccess finishes the screen with result 20002,
            // which is distinct from the 20001 that deleteCard sets.
            card.submit(this.odrId, new BaseCallback() {
                public final void onStart() {
                    CardView2 cardView = CardPresenter.this.view;
                    if (cardView != null) {
                        ((LoadingView) cardView).showLoading();
                    }
                }

                public final void onSuccess() {
                    CardView2 cardView = CardPresenter.this.view;
                    if (cardView != null) {
                        CardEntryActivity cardEntryActivity2 = (CardEntryActivity) cardView;
                        cardEntryActivity2.setResult(20002);
                        cardEntryActivity2.finish();
                    }
                }
            }, this.activity);
        }
    }
}
