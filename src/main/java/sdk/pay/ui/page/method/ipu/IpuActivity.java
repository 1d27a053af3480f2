package sdk.pay.ui.page.method.ipu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ipu2.IpuPresenter;
import app.ipu2.IpuView;
import mvp.ListScreen;
import mvp.LoadStateView;

/**
 * The pay page that lists the installed UPI apps for an order: its IpuPresenter finds them (task 1) and sets the
 * list's adapter. The order id comes in the "odrId" extra, as for the other pay pages.
 */
public final class IpuActivity extends ListScreen implements IpuView, LoadStateView {
    public IpuPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // The presenter puts itself into presenter.
        new IpuPresenter(this, this);
        presenter.tranId = getIntent().getStringExtra("odrId");
        reload();
    }

    @Override
    public void reload() {
        presenter.ipuList = new ArrayList();
        presenter.startTask(1, true);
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
