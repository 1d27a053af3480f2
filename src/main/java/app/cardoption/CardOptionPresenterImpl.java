/*
 * Drives the card-option screen for one order. handleIntent must run first: it reads the order id,
 * finds the order in AppConfig and shows its amount, or closes the screen if either is missing.
 * loadCards then shows cards from the shared cache if it has any. Otherwise it requests them from
 * the server through CardListCallback, which fills cards and calls refreshView. After cleanup
 * clears the activity, loading, the header, the add-card entry and navigation are all skipped.
 */
package app.cardoption;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import core.AppConfig;
import app.data.CacheStore;
import tran.TranOptionHelper;
import app.list4.CardListAdapter;
import app.list4.HeaderListAdapter;
import app.log.AppLogger;
import request.ApiUrls;
import request.RequestBuilder;
import request.RequestTask;
import pay.base.BasePayActivity;
import app.ui.ListActivityBase;

import com.meldedor.videocall.R;
import com.sfhw.yapsdk.yap.model.Card;
import com.sfhw.yapsdk.yap.model.HeaderListData;
import com.sfhw.yapsdk.yap.model.TranOdr;

import java.util.ArrayList;
import java.util.TreeMap;

import pay.sdk.ui.page.activity.card.option.CardOptionActivity;

public final class CardOptionPresenterImpl implements CardOptionPresenter {
    public final AppLogger.LogTag logger = new AppLogger.LogTag("CardOptionPresenter");

    public ComponentActivity activity;

    public final CardOptionView view;
    public TranOdr tranOdr;

    public String odrId;
    /**
     * Raw list of Card objects. CardListCallback replaces its contents and refreshView reads it.
     */
    public final ArrayList cards = new ArrayList();

    public CardOptionPresenterImpl(ComponentActivity activity, CardOptionView v) {
        this.activity = activity;
        view = v;
        // The view must be a CardOptionActivity, or the cast throws; the activity then gets a link
        // back to this presenter.
        CardOptionActivity r = (CardOptionActivity) v;
        r.presenter = this;

    }

    @Override
    public final void handleIntent(Intent intent) {

        if (intent != null) {
            odrId = intent.getStringExtra("odrId");
            tranOdr = AppConfig.instance.findOdr(odrId);
        }

        if (odrId == null || tranOdr == null) {
            AppLogger.error(logger, "mOdrId can not null");
            if (view != null) {
                CardOptionActivity r = (CardOptionActivity) view;
                r.finish();
            }
            return;
        }

        if (view != null) {
            ListActivityBase r = (ListActivityBase) view;
            r.showAmount(tranOdr.getTranAmt());
        }

    }

    @Override
    public final void loadCards() {

        // Nothing is shown once the screen or order is gone. For an order without a real phone, or
        // without a phone number, the list is drawn without fetching cards.
        if (view == null || activity == null) {
            return;
        }

        if (tranOdr == null) {
            return;
        }

        if (!tranOdr.isRealPhone()) {
            refreshView();
            return;
        }

        String phone = tranOdr == null ? null : tranOdr.getPhoneNumber();

        if (TextUtils.isEmpty(phone)) {
            refreshView();
            return;
        }

        // Copies the shared cache under its lock, so this loop cannot interleave with
        // CardListCallback refilling it.
        ArrayList local = new ArrayList();
        ArrayList rows = CacheStore.cardCache;

        synchronized (rows) {
            for (Object row1 : rows) {
                Card row = (Card) row1;
                local.add(new Card(row));
            }
        }

        if (local.size() > 0) {
            AppLogger.debug(logger, "use local card cache");
            cards.clear();
            cards.addAll(local);
            refreshView();
        } else {
            //show loading, get card from server
            CardListCallback callback = new CardListCallback(this);
            ComponentActivity context = activity;
            int type = RequestTask.retryCount;
            String payType = TranOdr.TRAN_TYPE.FC;
            String mid = tranOdr.getMid();
            boolean isDebug = AppConfig.instance.debug;
            BasePayActivity base = (BasePayActivity) view;
            base.showLoading();

            RequestBuilder builder = new RequestBuilder();
            // The sandbox host is used when AppConfig.debug is set. The request sends phone_number
            // and pay_type, plus mid only when the order has one.
            String host = isDebug ? ApiUrls.SANDBOX_URL : ApiUrls.RELEASE_URL;
            String path = ApiUrls.CARD_LIST_PATH;

            builder.baseUrl = host;
            builder.path = path;
            builder.callback = callback;

            // A TreeMap keeps the parameters ordered by key name.
            TreeMap<String, String> params = new TreeMap();
            params.put("phone_number", phone);
            params.put("pay_type", payType);

            if (!TextUtils.isEmpty(mid)) {
                params.put("mid", mid);
            }

            builder.params = params;
            new RequestTask(context, builder, path).execute();
        }
    }

    /**
     * update the view with the latest data
     */
    public final void refreshView() {

        if (view != null) {
            BasePayActivity view2 = ((BasePayActivity) view);
            view2.hideLoading();
        }

        // With two cards the list becomes header, card, card, add-card entry. Without an activity,
        // both the header and the add-card entry are left out.
        ArrayList list = new ArrayList();

        if (activity != null) {
            Context context = activity;
            int strId = R.string.saved_cards;
            String str = context.getString(strId);
            list.add(new HeaderListData(str));
        }

        if (cards.size() > 0) {
            list.addAll(cards);
        }

        // add the "add card" item to the list tail
        if (activity != null) {
            // The trailing entry is a Card marked as the add-card item rather than a saved card.
            Card card = new Card();
            card.setAddCard(true);
            ComponentActivity context = activity;
            int strId = R.string.add_card;
            String str = context.getString(strId);
            card.setName(str);
            list.add(card);
        }

        if (view != null) {
            ListActivityBase r = (CardOptionActivity) view;
            HeaderListAdapter adapter = new CardListAdapter(list);
            adapter.listener = r;
            r.listView.setAdapter(adapter);
        }
    }

    @Override
    public final void cleanup() {
        activity = null;
    }

    @Override
    public final String getOdrId() {
        return odrId;
    }

    @Override
    public final void openPrimary() {

        // Skipped after cleanup. Both actions pass the current order id, which is null if
        // handleIntent got no intent, and tag the source as the card-option screen.
        if (activity != null) {
            String odrId1 = odrId;
            TranOptionHelper.openPrimary(activity, odrId1, TranOptionHelper.Source.CARD_OPTION);
        }

    }

    @Override
    public final void openSecondary() {

        if (activity != null) {
            String odrId1 = odrId;
            TranOptionHelper.openSecondary(activity, odrId1, TranOptionHelper.Source.CARD_OPTION);
        }

    }
}
