package sdk.pay.ui.page.method.walts;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.melrivo.MelrivoPresenter;
import app.melrivo.MelrivoView;
import mvp.ListScreen;
import mvp.LoadStateView;

/**
 * The pay page that lists the wallets for an order: its MelrivoPresenter reads the saved wallet list (task 2) and
 * builds the visible list. The order key comes in the "odrId" extra, as for the other pay pages.
 */
public final class WaltsActivity extends ListScreen implements MelrivoView, LoadStateView {
    public MelrivoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // The presenter puts itself into presenter.
        new MelrivoPresenter(this, this);
        presenter.tranKey = getIntent().getStringExtra("odrId");
        presenter.visibleList = new ArrayList();
        reload();
    }

    @Override
    public void reload() {
        presenter.startTask(2, true);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
