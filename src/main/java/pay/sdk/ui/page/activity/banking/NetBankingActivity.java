package pay.sdk.ui.page.activity.banking;

import android.os.Bundle;

import app.banking.NBPresenter;
import app.banking.NBView;
import app.ui.ListActivityBase;

import com.sfhw.yapsdk.yap.model.HeaderListData;

/**
 * The net-banking bank list screen: NBPresenter registers itself here and fills listView with the
 * popular and all-bank sections.
 */
public abstract class NetBankingActivity extends ListActivityBase implements NBView {

    public NBPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new NBPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /** No order is handed to this screen. */
    @Override
    public String getOrderId() {
        return null;
    }

    /** A tapped bank row; nothing in the tree shows what picking a bank does. */
    @Override
    public void onItemClick(HeaderListData item) {
    }
}
