package pay.sdk.ui.page.activity.card.option;

import android.os.Bundle;

import app.cardoption.CardOptionPresenter;
import app.cardoption.CardOptionPresenterImpl;
import app.cardoption.CardOptionView;
import app.ui.ListActivityBase;

import com.sfhw.yapsdk.yap.model.HeaderListData;

/**
 * The saved-card list of an order: CardOptionPresenterImpl registers itself here, reads the order
 * from the intent ("odrId") and fills listView with the saved cards and the add-card row.
 */
public abstract class CardOptionActivity extends ListActivityBase implements CardOptionView {

    public CardOptionPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CardOptionPresenterImpl(this, this);
        presenter.handleIntent(getIntent());
        presenter.loadCards();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.cleanup();
        }
        super.onDestroy();
    }

    @Override
    public String getOrderId() {
        return presenter != null ? presenter.getOdrId() : null;
    }

    /** A tapped card row; nothing in the tree shows which of the presenter's pages a row opens. */
    @Override
    public void onItemClick(HeaderListData item) {
    }
}
